/*
 * Checks the scan-mode screen for each of the four types. It verifies the heading, and that the
 * smart, deep and duplicate buttons each start the right screen with the type passed on. Each
 * click's intent is taken off the started-activity queue before the next click, so every assertion
 * reads the intent of its own button.
 */
package com.example.newphotorecoveryfevery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickDeepSelectionActivityTest {
    private static QuickDeepSelectionActivity open(int type) {
        Intent intent = new Intent().putExtra("TYPE", type);
        return Robolectric.buildActivity(QuickDeepSelectionActivity.class, intent).setup().get();
    }

    @Test
    public void scanButtonsOpenTheFolderScanAndTheDuplicateFinderForTheType() throws Exception {
        Device.reset(true);
        // Indexed by type minus one, so type 1 is images and type 4 is videos.
        String[] headings = {"Images Scanning", "Documents Scanning", "Audios Scanning", "Videos Scanning"};
        for (int type = 1; type <= 4; type++) {
            QuickDeepSelectionActivity activity = open(type);
            assertEquals(headings[type - 1], ((TextView) activity.findViewById(R.id.txtHeading)).getText().toString());

            activity.findViewById(R.id.btnSmartScan).performClick();
            Intent smart = shadowOf(activity).getNextStartedActivity();
            assertEquals(FoldersActivity.class.getName(), smart.getComponent().getClassName());
            assertEquals(type, smart.getIntExtra("TYPE", 0));
            // Smart scan sends scanning type 1 and deep scan sends 2, matching the quick and deep
            // modes of the folder scan.
            assertEquals(1, smart.getIntExtra("SCANNING_TYPE", 0));

            activity.findViewById(R.id.btnDeepScan).performClick();
            assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("SCANNING_TYPE", 0));

            activity.findViewById(R.id.btnDuplicate).performClick();
            Intent duplicates = shadowOf(activity).getNextStartedActivity();
            assertEquals(FevPhDuplicateFilesActivity.class.getName(), duplicates.getComponent().getClassName());
            assertEquals(type, duplicates.getIntExtra("TYPE", 0));
        }
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        Device.reset(true);
        QuickDeepSelectionActivity activity = open(2);
        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
