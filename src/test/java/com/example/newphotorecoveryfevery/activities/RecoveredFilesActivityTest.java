/*
 * Checks the recovered-files screen opened from the home screen's recovered button. Files are
 * written into a restore folder with one subfolder per kind. Each tab's fragment lists the
 * matching subfolder, opens a file through the app's FileProvider, and deletes a file after a
 * confirmation. The tab helper switches the pager and idles before taking the page, so its list is
 * bound. Rows are compared by displayed file name.
 */
package com.example.newphotorecoveryfevery.activities;

import static com.example.newphotorecoveryfevery.Device.file;
import static com.example.newphotorecoveryfevery.Device.row;
import static com.example.newphotorecoveryfevery.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecoveredFilesActivityTest {
    /**
     * Restore folder under external storage; each tab reads one of its subfolders.
     */
    private static final String RESTORED = "Photo Recovery (Fevery)/";
    private RecoveredFilesActivity screen;

    @Before
    public void openFromHome() throws Exception {
        Device.reset(true);
        file(RESTORED + "Photos/p1.png", new byte[] {1});
        file(RESTORED + "Photos/p2.png", new byte[] {2});
        file(RESTORED + "Audios/song.mp3", new byte[] {3});
        file(RESTORED + "Documents/notes.pdf", new byte[] {4});
        // Opening through the home screen's button means the screen gets the intent that home
        // actually sends.
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        home.findViewById(R.id.btnRecovered).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(RecoveredFilesActivity.class, open).setup().get();
    }

    /** The tab's page, shown. */
    private View tab(int position) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(position);
        Device.idle();
        // After switching to the position, asks the pager's adapter for that position's fragment
        // and returns its view.
        Object page = ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter()
                .instantiateItem(screen.findViewById(R.id.viewPager), position);
        return ((Fragment) page).getView();
    }

    private static List<String> names(View page) {
        RecyclerView list = page.findViewById(R.id.recoveredRV);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.tv_file_name));
        }
        // Sorted so that the assertions do not rely on the order of files on disk.
        names.sort(null);
        return names;
    }

    private Intent tapFirst(View page) {
        row(page.findViewById(R.id.recoveredRV), 0).findViewById(R.id.card_view).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachTabListsItsRestoreFolderAndOpensFilesThroughTheFileProvider() {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        String[] titles = {"Photo", "Video", "Audio", "Document"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // No Videos subfolder was written, so the Video tab is empty and shows its no-data
        // message.
        assertEquals("[p1.png, p2.png]", names(tab(0)).toString());
        assertEquals("[]", names(tab(1)).toString());
        assertEquals(View.VISIBLE, tab(1).findViewById(R.id.noDataLayout).getVisibility());
        assertEquals("You haven't Restored any Video Yet", text(tab(1), R.id.txtNoData));
        assertEquals("[song.mp3]", names(tab(2)).toString());
        assertEquals(View.GONE, tab(2).findViewById(R.id.noDataLayout).getVisibility());
        assertEquals("[notes.pdf]", names(tab(3)).toString());

        Intent photo = tapFirst(tab(0));
        assertEquals(Intent.ACTION_VIEW, photo.getAction());
        assertEquals("content", photo.getData().getScheme());
        assertEquals(screen.getPackageName() + ".provider", photo.getData().getAuthority());
        // Photos open as images through a content URI from the provider, with read access granted.
        assertEquals("image/*", photo.getType());
        assertTrue((photo.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("audio/*", tapFirst(tab(2)).getType());
        Intent document = tapFirst(tab(3));
        assertTrue(document.getData().getPath().endsWith("notes.pdf"));
        // The document intent carries a non-empty list of MIME types as an extra, along with read
        // permission.
        assertTrue(document.getStringArrayExtra(Intent.EXTRA_MIME_TYPES).length > 0);
        assertTrue((document.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void aLongPressTogglesDeleteModeAndDeleteAsksFirst() {
        // The Photo tab is the given fragment, the Document tab the one written beside it.
        String[][] tabs = {{"0", "Photos/p1.png", "Image"}, {"3", "Documents/notes.pdf", "Document"}};
        for (String[] tab : tabs) {
            View page = tab(Integer.parseInt(tab[0]));
            RecyclerView list = page.findViewById(R.id.recoveredRV);
            int count = list.getAdapter().getItemCount();
            // A long press on any row turns on delete mode for every row; a second long press
            // turns it off.
            row(list, 0).findViewById(R.id.card_view).performLongClick();
            for (int i = 0; i < count; i++) {
                assertEquals(View.VISIBLE, row(list, i).findViewById(R.id.deleteItem).getVisibility());
            }
            row(list, 0).findViewById(R.id.card_view).performLongClick();
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.deleteItem).getVisibility());

            File file = new File(Environment.getExternalStorageDirectory(), RESTORED + tab[1]);
            // The row is found by name, because the sorted names need not match the adapter's
            // order.
            int position = indexOf(list, file.getName());
            row(list, position).findViewById(R.id.deleteItem).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            // Tapping No dismisses the dialog and keeps the file.
            ask.findViewById(R.id.txtNo).performClick();
            assertFalse(ask.isShowing());
            assertTrue(file.exists());

            row(list, position).findViewById(R.id.deleteItem).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
            // Yes deletes at once: the file is gone and the list is one shorter. The no-data
            // layout shows only when the last row went, as with the single document.
            assertFalse(file.exists());
            assertEquals(count - 1, list.getAdapter().getItemCount());
            assertFalse(names(page).contains(file.getName()));
            assertEquals(count == 1 ? View.VISIBLE : View.GONE, page.findViewById(R.id.noDataLayout).getVisibility());
            // The no-data text names the tab's kind of file.
            assertEquals("You haven't Restored any " + tab[2] + " Yet", text(page, R.id.txtNoData));
        }
    }

    /**
     * Returns the position of the first row showing the name, or -1 if no row does.
     */
    private static int indexOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), R.id.tv_file_name).equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
