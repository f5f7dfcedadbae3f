/*
 * Checks the all-files access screen. With access missing, Okay opens the system settings page for
 * this package. The screen then goes home once access is seen on resume, or once a granted result
 * comes back. With access already present, Okay goes home at once. Device.reset switches the
 * access between steps.
 */
package com.example.newphotorecoveryfevery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private static void assertStartedHome(PermissionActivity activity) {
        // Home is SelectionActivity, and finishing keeps back from returning to the permission
        // screen.
        assertEquals(SelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void okayWithoutAccessOpensTheSettingsScreenAndComingBackWithAccessGoesHome() throws Exception {
        Device.reset(false);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        activity.findViewById(R.id.btnOkay).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Resuming while access is still missing must start nothing; only after access is granted
        // does the next resume go home.
        controller.pause().resume();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Device.reset(true);
        controller.pause().resume();
        assertStartedHome(activity);
    }

    @Test
    public void aGrantedResultSaysPermissionsGivenAndGoesHome() throws Exception {
        Device.reset(false);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.btnOkay).performClick();
        // Replying RESULT_OK to the request that Okay started for a result triggers the toast and
        // the move home.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("Permissions Given", ShadowToast.getTextOfLatestToast());
        assertStartedHome(activity);
    }

    @Test
    public void okayWithAccessGoesHome() throws Exception {
        Device.reset(false);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Access is granted after the screen was created, so Okay only sees it at the click.
        Device.reset(true);
        activity.findViewById(R.id.btnOkay).performClick();
        assertStartedHome(activity);
    }
}
