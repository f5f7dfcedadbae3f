/*
 * Robolectric tests of the home screen, each starting from a reset device and a freshly set-up
 * SelectionActivity. tap() clicks a view and returns the next intent the activity started, or null
 * if none. Button tests read that intent's target and extras, while the drawer and back tests
 * mostly check panel visibility. Covered are the four type buttons, navigation to the recovered
 * and system-info screens, the drawer's more-apps, share and rate links, and the back-button
 * sequence of drawer, exit panel and finish.
 */
package com.example.newphotorecoveryfevery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {
    private SelectionActivity home;

    @Before
    public void openHome() throws Exception {
        Device.reset(true);
        home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
    }

    private Intent tap(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void buttonsOpenTheScanModeRecoveredAndSystemInfoScreens() {
        int[] buttons = {R.id.btnImages, R.id.btnDocuments, R.id.btnAudios, R.id.btnVideos};
        // The array is ordered so that index type-1 holds the button expected to send TYPE=type.
        // For example, btnDocuments at index 1 must send 2.
        for (int type = 1; type <= 4; type++) {
            Intent scanMode = tap(buttons[type - 1]);
            assertEquals(QuickDeepSelectionActivity.class.getName(), scanMode.getComponent().getClassName());
            assertEquals(type, scanMode.getIntExtra("TYPE", 0));
        }
        assertEquals(RecoveredFilesActivity.class.getName(), tap(R.id.btnRecovered).getComponent().getClassName());
        assertEquals(SystemInfoActivity.class.getName(), tap(R.id.btnSystemInfo).getComponent().getClassName());
    }

    @Test
    public void theDrawerOpensClosesAndStartsMoreAppsShareAndRate() {
        // Both the cancel control and the area outside the drawer must hide it.
        tap(R.id.btnDrawer);
        assertEquals(View.VISIBLE, visibility(R.id.drawerLayout));
        tap(R.id.cancelDrawer);
        assertEquals(View.GONE, visibility(R.id.drawerLayout));
        tap(R.id.btnDrawer);
        tap(R.id.remainingView);
        assertEquals(View.GONE, visibility(R.id.drawerLayout));

        assertEquals(home.getString(R.string.moreApps), tap(R.id.drawerMoreApps).getDataString());
        Intent chooser = tap(R.id.drawerShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        assertEquals("market://details?id=" + home.getPackageName(), tap(R.id.drawerRateApp).getDataString());

        // With no store app to take the market: link, the store's web page opens in a browser.
        String web = "http://play.google.com/store/apps/details?id=" + home.getPackageName();
        // Registering a browser for the web URL and turning on activity checks makes any intent
        // with no resolving activity throw. The market: intent therefore cannot start, and only
        // the web link can.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, tap(R.id.drawerRateApp).getDataString());
    }

    @Test
    public void backClosesTheDrawerElseTogglesTheExitPanel() {
        // Back with the drawer open closes only the drawer; the exit panel must stay hidden.
        tap(R.id.btnDrawer);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, visibility(R.id.drawerLayout));
        assertEquals(View.GONE, visibility(R.id.exitDialogLayout));

        // With the drawer closed, back alternately opens and shuts the exit panel without
        // finishing the activity.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, visibility(R.id.exitDialogLayout));
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, visibility(R.id.exitDialogLayout));
        assertEquals(false, home.isFinishing());

        // The panel is reopened to check its rate link and that its exit button finishes the
        // activity.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("market://details?id=" + home.getPackageName(), tap(R.id.exitRate).getDataString());
        tap(R.id.exitExitApp);
        assertTrue(home.isFinishing());
    }
}
