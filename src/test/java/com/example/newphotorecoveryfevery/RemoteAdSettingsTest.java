/*
 * Checks how the splash screen applies remote ad settings read from a realtime database backed by
 * a JSON file. The settings are the request and interaction limits, a stored count, and two sets
 * of ad IDs. Each test writes the JSON, launches SplashActivity and overrides the stored count. It
 * then calls getVersions or getTestAdsIds and idles, so the database callbacks run before the
 * assertions. Comparing the remote count with the stored one decides whether the AdIds node is
 * read again, and a missing node leaves the defaults in place.
 */
package com.example.newphotorecoveryfevery;

import static org.junit.Assert.assertEquals;

import com.example.newphotorecoveryfevery.utils.MyAppConfig;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteAdSettingsTest {
    /**
     * Holds the same seven keys as TEST but with remote-prefixed values, so each assertion shows
     * which node an ID came from.
     */
    private static final String AD_IDS = "\"AdIds\": {\"appId\": \"remote-app\", \"intId\": \"remote-int\", \"natId\": \"remote-nat\","
            + " \"banId\": \"remote-ban\", \"openId\": \"remote-open\", \"colBanId\": \"remote-col\", \"splashInt\": \"remote-splash\"}";
    private static final String TEST = "\"Test\": {\"appId\": \"test-app\", \"intId\": \"test-int\", \"natId\": \"test-nat\","
            + " \"banId\": \"test-ban\", \"openId\": \"test-open\", \"colBanId\": \"test-col\", \"splashInt\": \"test-splash\"}";
    private SplashActivity splash;

    /** Starts the app with the realtime database holding the JSON, and the stored count. */
    private MyAppConfig start(String json, int storedCount) throws Exception {
        Device.reset(false);
        File database = File.createTempFile("database", ".json");
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property must be set before the activity is built, so that the launch already reads
        // this JSON.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.getPath());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Device.idle();
        // Set only after the launch has idled, so nothing the launch runs overwrites the count the
        // test compares against.
        MyAppConfig.getInstance().setCount(storedCount);
        return MyAppConfig.getInstance();
    }

    @After
    public void forgetTheDatabase() {
        // Clearing the path keeps a later test in the same JVM from reading this test's file.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    @Test
    public void aHigherRemoteCountStoresTheLimitsAndRefetchesTheAdIds() throws Exception {
        // Remote count 4 is above the stored 3, so the limits 10 and 3 are stored, the count
        // becomes 4 and every ID is read from AdIds.
        MyAppConfig config = start("{\"Meta\": {\"count\": 4, \"version\": 2, \"reqLimit\": 10, \"interactLimit\": 3}, "
                + AD_IDS + ", " + TEST + "}", 3);
        splash.getVersions();
        Device.idle();
        assertEquals(10, Device.adLimit("requestsLimit"));
        assertEquals(3, Device.adLimit("interactionLimit"));
        assertEquals(4, config.getCount());
        assertEquals("remote-app", config.getRealAppId());
        assertEquals("remote-int", config.getRealInterstitialId());
        assertEquals("remote-nat", config.getRealNativeId());
        assertEquals("remote-ban", config.getRealBannerId());
        assertEquals("remote-open", config.getRealAppOpenId());
        assertEquals("remote-col", config.getRealCollapsibleBannerId());
        assertEquals("remote-splash", config.getRealSplashInterstitialId());

        // Reading the Test node afterwards replaces the IDs that were just read from AdIds.
        splash.getTestAdsIds();
        Device.idle();
        assertEquals("test-app", config.getRealAppId());
        assertEquals("test-splash", config.getRealSplashInterstitialId());
        assertEquals("test-col", config.getRealCollapsibleBannerId());
    }

    @Test
    public void aRemoteCountNotHigherThanTheStoredOneRefetchesNothing() throws Exception {
        // Remote count 4 equals the stored 4, so the interaction limit is still stored but the
        // interstitial ID keeps its resource value.
        MyAppConfig config = start("{\"Meta\": {\"count\": 4, \"reqLimit\": 10, \"interactLimit\": 3}, " + AD_IDS + "}", 4);
        splash.getVersions();
        Device.idle();
        assertEquals(3, Device.adLimit("interactionLimit"));
        assertEquals(4, config.getCount());
        assertEquals(splash.getString(R.string.interstitial_id), config.getRealInterstitialId());
    }

    @Test
    public void aMissingNodeChangesNothing() throws Exception {
        // There is no Meta or Test node, so the limits stay at 15 and 2 and the count at 0. AdIds
        // is not read even though it holds intId.
        MyAppConfig config = start("{\"AdIds\": {\"intId\": \"remote-int\"}}", 0);
        splash.getVersions();
        splash.getTestAdsIds();
        Device.idle();
        assertEquals(15, Device.adLimit("requestsLimit"));
        assertEquals(2, Device.adLimit("interactionLimit"));
        assertEquals(0, config.getCount());
        assertEquals(splash.getString(R.string.interstitial_id), config.getRealInterstitialId());
        assertEquals(splash.getString(R.string.admob_application_id), config.getRealAppId());
    }
}
