/*
 * Exercises the duplicate finder end to end. Files are written to emulated storage, and the finder
 * is opened through the intent the scan-mode screen sends for a type. The test then waits until
 * the scanning dialog closes. Rows are compared by their last two path segments, and the row popup
 * menu is driven for info, view and delete. Types 1 to 4 are images, documents, audios and videos,
 * as the scan-mode headings show. Only files of the scanned type with identical bytes are grouped.
 */
package com.example.newphotorecoveryfevery.activities;

import static com.example.newphotorecoveryfevery.Device.file;
import static com.example.newphotorecoveryfevery.Device.png;
import static com.example.newphotorecoveryfevery.Device.row;
import static com.example.newphotorecoveryfevery.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;
import com.example.newphotorecoveryfevery.adapter.LargeAndDupAdapter;
import com.example.newphotorecoveryfevery.model.FevPhDuplicateFilesViewModel;
import com.example.newphotorecoveryfevery.model.FileModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FevPhDuplicateFilesActivityTest {
    /**
     * The finder under test, set either by scan or directly by the stop test.
     */
    private FevPhDuplicateFilesActivity screen;
    /**
     * The dialog shown while scanning, captured right after setup when it is the latest dialog.
     */
    private Dialog scanning;

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Opens the duplicate finder from the scan-mode screen of the type and waits for the scan. */
    private void scan(int type) throws Exception {
        // Going through the scan-mode screen means the finder gets exactly the extras that screen
        // puts on its intent.
        QuickDeepSelectionActivity scanMode = Robolectric.buildActivity(QuickDeepSelectionActivity.class,
                new Intent().putExtra("TYPE", type)).setup().get();
        scanMode.findViewById(R.id.btnDuplicate).performClick();
        Intent open = shadowOf(scanMode).getNextStartedActivity();
        screen = Robolectric.buildActivity(FevPhDuplicateFilesActivity.class, open).setup().get();
        scanning = ShadowDialog.getLatestDialog();
        // Idles until the scanning dialog is dismissed, so the list holds the finished result.
        Device.idleUntil(() -> !scanning.isShowing());
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.recycler_view);
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (FileModel file : ((LargeAndDupAdapter) list().getAdapter()).getCurrentList()) {
            // Keeps only the last folder and file name, so a path ending in Docs/a.txt becomes
            // Docs/a.txt and assertions do not depend on the storage root.
            names.add(file.getPath().replaceAll(".*/(.+/[^/]+)$", "$1"));
        }
        return names;
    }

    private void menu(int position, int item) {
        // Calls the activity's row click with the row's popup anchor. It then fires the chosen
        // item straight through the popup's listener instead of tapping the menu.
        screen.onClick(position, row(list(), position).findViewById(R.id.popup_origin));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void identicalDocumentsAreListedWithTheirSizeAndTheRowMenuWorks() throws Exception {
        Device.reset(true);
        // The two identical text files form one group. c.txt differs in its last byte and the mp3
        // is not a document, so neither is listed.
        file("Docs/a.txt", bytes("alpha alpha"));
        file("Backup/a.txt", bytes("alpha alpha"));
        file("Docs/c.txt", bytes("alpha alphb"));
        file("Music/a.mp3", bytes("alpha alpha"));
        // Three identical 3000-byte PDFs form the second group, giving 5 rows in all.
        byte[] pdf = new byte[3000];
        pdf[2999] = 9;
        file("Docs/b.pdf", pdf);
        file("Backup/b.pdf", pdf);
        file("Old/b.pdf", pdf);
        scan(2);

        List<String> listed = listed();
        assertEquals(5, listed.size());
        // Each group is listed together.
        int a = Math.min(listed.indexOf("Docs/a.txt"), listed.indexOf("Backup/a.txt"));
        // Groups, and files within a group, come in no fixed order, so each group is located by
        // its lowest index and compared sorted.
        assertEquals("[Backup/a.txt, Docs/a.txt]", sorted(listed.subList(a, a + 2)));
        int b = Math.min(listed.indexOf("Docs/b.pdf"), Math.min(listed.indexOf("Backup/b.pdf"), listed.indexOf("Old/b.pdf")));
        assertEquals("[Backup/b.pdf, Docs/b.pdf, Old/b.pdf]", sorted(listed.subList(b, b + 3)));
        assertEquals("5 Duplicate(s) Found", text(screen.getWindow().getDecorView(), R.id.duplicates_found));
        assertTrue(text(screen.getWindow().getDecorView(), R.id.status_text_view).length() > 0);
        assertEquals(View.GONE, screen.findViewById(R.id.no_files_text_view).getVisibility());
        int pdfRow = listed.indexOf("Old/b.pdf");
        // The size column shows the platform's short size format of the 3000 bytes.
        assertEquals(Formatter.formatShortFileSize(screen, 3000), text(row(list(), pdfRow), R.id.name_size_text_view));

        menu(pdfRow, R.id.nav_popup_info);
        // The info dialog's message carries the name, the full path under external storage and the
        // formatted size.
        String info = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
        assertTrue(info.contains("NAME:: b.pdf"));
        assertTrue(info.contains("LOCATION:: " + new File(Environment.getExternalStorageDirectory(), "Old/b.pdf")));
        assertTrue(info.contains("SIZE:: " + Formatter.formatShortFileSize(screen, 3000)));

        menu(pdfRow, R.id.nav_popup_view);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared through the app's FileProvider authority, and a PDF is opened with
        // the generic application type.
        assertEquals(screen.getPackageName() + ".provider", view.getData().getAuthority());
        assertEquals("application/*", view.getType());
    }

    /**
     * Sorts a copy, so the sublist handed in is left in list order.
     */
    private static String sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        copy.sort(null);
        return copy.toString();
    }

    @Test
    public void onlyImagesWithTheSameBytesCountAsDuplicates() throws Exception {
        Device.reset(true);
        // The red PNGs match and green differs. The two text files named .png share bytes but are
        // not counted, so only real images with equal bytes are duplicates.
        file("DCIM/red.png", png(0xff0000));
        file("Backup/red.png", png(0xff0000));
        file("DCIM/green.png", png(0x00ff00));
        file("DCIM/fake.png", bytes("not an image"));
        file("Backup/fake.png", bytes("not an image"));
        scan(1);
        assertEquals("[Backup/red.png, DCIM/red.png]", sorted(listed()));
    }

    @Test
    public void withoutDuplicatesTheNoFilesTextShows() throws Exception {
        Device.reset(true);
        // Two mp3 files with different bytes give an empty list, a zero count and the no-files
        // text.
        file("Music/one.mp3", bytes("one"));
        file("Music/two.mp3", bytes("two"));
        scan(3);
        assertEquals(0, listed().size());
        assertEquals("0 Duplicate(s) Found", text(screen.getWindow().getDecorView(), R.id.duplicates_found));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_files_text_view).getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        Device.reset(true);
        File first = file("Movies/a.mp4", bytes("same"));
        File second = file("Backup/a.mp4", bytes("same"));
        scan(4);
        int row = listed().indexOf("Movies/a.mp4");

        // The negative button of the confirmation must keep the file and both rows, so the same
        // row index is still valid for the second try.
        menu(row, R.id.nav_popup_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Device.idle();
        assertTrue(first.exists());
        assertEquals(2, list().getAdapter().getItemCount());

        menu(row, R.id.nav_popup_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes only the chosen file; its twin stays on disk and is the one row left.
        Device.idle();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals("[Backup/a.mp4]", listed().toString());
        assertEquals(1, list().getAdapter().getItemCount());
    }

    @Test
    public void viewOpensAVideoDuplicateAsAVideo() throws Exception {
        Device.reset(true);
        File movie = file("Movies/a.mp4", bytes("same"));
        file("Backup/a.mp4", bytes("same"));
        scan(4);

        menu(listed().indexOf("Movies/a.mp4"), R.id.nav_popup_view);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // A video opens with the video type and the exact content URI for the file, with read
        // permission granted to the viewer.
        assertEquals(FileProvider.getUriForFile(screen, screen.getPackageName() + ".provider", movie), view.getData());
        assertEquals("video/*", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void stopCancelsTheScanAndClosesTheDialog() throws Exception {
        Device.reset(true);
        // Built directly with the documents type and never idled, so the scan is still running
        // when Stop is tapped.
        screen = Robolectric.buildActivity(FevPhDuplicateFilesActivity.class, new Intent().putExtra("TYPE", 2)).setup().get();
        scanning = ShadowDialog.getLatestDialog();
        scanning.findViewById(R.id.btnStop).performClick();
        assertFalse(scanning.isShowing());
        // The provider returns the view model the activity already owns, and Stop must have
        // cancelled its coroutine scope.
        FevPhDuplicateFilesViewModel model = new ViewModelProvider(screen).get(FevPhDuplicateFilesViewModel.class);
        assertFalse(CoroutineScopeKt.isActive(model.getCoroutineScope()));
    }
}
