/*
 * Drives the launch screen through a Robolectric activity controller. It checks that the screen is
 * the package's launcher entry and that the start button appears once startup work has idled. It
 * also checks where tapping the button leads, depending on all-files access and connectivity.
 * Device.reset sets whether that access is granted before each launch.
 */
package com.example.newphotorecoveryfevery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.newphotorecoveryfevery.activities.PermissionActivity;
import com.example.newphotorecoveryfevery.activities.SelectionActivity;
import com.example.newphotorecoveryfevery.utils.MyAppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private SplashActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry is not SplashActivity, since the test then
        // starts the screen with that same intent.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private String tapStart(SplashActivity splash) {
        splash.findViewById(R.id.btnStart).performClick();
        // The loading dialog must be showing right after the tap and gone after idling; only then
        // is the next started screen read.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Device.idle();
        assertFalse(loading.isShowing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startStoresTheIdsThenTheStartButtonLeadsToThePermissionScreen() throws Exception {
        Device.reset(false);
        SplashActivity splash = start();
        // After idling, the loading animation is hidden and the button is shown. The splash
        // interstitial and native IDs hold the resource values.
        Device.idle();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.lavLoading).getVisibility());
        assertEquals("This Action May Display Ad", ((TextView) splash.findViewById(R.id.txtWait)).getText().toString());
        assertEquals(splash.getString(R.string.splashInterstitial_id), MyAppConfig.getInstance().getRealSplashInterstitialId());
        assertEquals(splash.getString(R.string.native_ad), MyAppConfig.getInstance().getRealNativeId());

        // Without all-files access the tap leads to PermissionActivity, and the splash screen
        // finishes so that back does not return to it.
        assertEquals(PermissionActivity.class.getName(), tapStart(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAllFilesAccessTheStartButtonLeadsHome() throws Exception {
        Device.reset(true);
        SplashActivity splash = start();
        Device.idle();
        assertEquals(SelectionActivity.class.getName(), tapStart(splash));
    }

    @Test
    public void offlineTheStartButtonShowsAtOnce() throws Exception {
        Device.reset(false);
        Device.offline();
        SplashActivity splash = start();
        // No idle is needed here: when offline, the button is visible straight after setup and the
        // splash interstitial ID is not filled in.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnStart).getVisibility());
        assertEquals("", MyAppConfig.getInstance().getRealSplashInterstitialId());
        assertEquals(PermissionActivity.class.getName(), tapStart(splash));
    }
}
