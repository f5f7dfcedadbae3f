/*
 * Robolectric test that opens the system-info screen from the home button and checks its three
 * tabs against the Build and storage values Robolectric reports. tab() moves the ViewPager, idles
 * the device, then reads the view of the fragment the adapter gives for that position. rows()
 * flattens a RecyclerView of title/value rows into a map, so each value can be looked up by its
 * label.
 */
package com.example.newphotorecoveryfevery.activities;

import static com.example.newphotorecoveryfevery.Device.row;
import static com.example.newphotorecoveryfevery.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;
import com.example.newphotorecoveryfevery.utils.OSInfoUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemInfoActivityTest {
    private SystemInfoActivity screen;

    /**
     * Idling after setCurrentItem lets the pager attach the page's fragment before its view is
     * read.
     */
    private View tab(int position) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        Device.idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /**
     * Binds each row by position and maps its title text to its value text. A repeated title keeps
     * only the last value, and LinkedHashMap keeps display order.
     */
    private static Map<String, String> rows(View page, int list, int title, int value) {
        RecyclerView details = page.findViewById(list);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < details.getAdapter().getItemCount(); i++) {
            View row = row(details, i);
            rows.put(text(row, title), text(row, value));
        }
        return rows;
    }

    @Test
    public void theTabsShowTheSystemTheDeviceAndTheStorage() throws Exception {
        Device.reset(true);
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        home.findViewById(R.id.btnSystemInfo).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(SystemInfoActivity.class, open).setup().get();

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("System", tabs.getTabAt(0).getText().toString());
        assertEquals("Device", tabs.getTabAt(1).getText().toString());
        assertEquals("Storage", tabs.getTabAt(2).getText().toString());

        View system = tab(0);
        assertEquals(OSInfoUtil.PRINT_OS_NAME_VERSION, text(system, R.id.os_title));
        assertNotNull(((ImageView) system.findViewById(R.id.os_img)).getDrawable());
        Map<String, String> os = rows(system, R.id.os_details, R.id.os_detail_title, R.id.os_detail_value);
        // Six OS rows are expected: five are checked against Build fields by label, and the kernel
        // row only for having more than one character.
        assertEquals(6, os.size());
        assertEquals(Build.VERSION.RELEASE, os.get(OSInfoUtil.VERSION_TEXT));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), os.get(OSInfoUtil.VERSION_API));
        assertEquals(Build.ID, os.get(OSInfoUtil.BUILD_ID_TEXT));
        assertEquals(Build.FINGERPRINT, os.get(OSInfoUtil.FINGERPRINT_TEXT));
        assertTrue(os.get(OSInfoUtil.KERNEL_TEXT).length() > 1);

        Map<String, String> device = rows(tab(1), R.id.device_details, R.id.device_detail_title, R.id.device_detail_value);
        assertEquals(Build.MODEL, device.get("Model"));
        assertEquals(Build.MANUFACTURER, device.get("Manufacturer"));
        assertEquals(Build.PRODUCT, device.get("Product"));

        // Total and used sizes must equal Formatter output for the same directory. Free space only
        // has to match a number-and-unit pattern, such as "12.3 GB" or "512 B".
        View storage = tab(2);
        File external = Environment.getExternalStorageDirectory();
        assertEquals(Formatter.formatFileSize(screen, external.getTotalSpace()), text(storage, R.id.txtTotalStorage));
        assertEquals(Formatter.formatFileSize(screen, external.getTotalSpace() - external.getFreeSpace()),
                text(storage, R.id.txtUsedStorage));
        assertTrue(text(storage, R.id.txtFreeSpace).matches("[0-9.,]+ [kMGT]?B"));

        // The back button must finish the screen.
        screen.findViewById(R.id.btnBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
