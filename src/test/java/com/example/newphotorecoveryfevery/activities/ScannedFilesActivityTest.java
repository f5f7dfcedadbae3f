/*
 * Robolectric tests for the scanned-files screen. The first test reaches it as a user would: it
 * scans a trash folder in FoldersActivity, taps the first folder row and replays the intent that
 * tap started. The second test opens it directly, once per file type, with a hand-built
 * FoldersModelClass extra. Rows are found by their file-name text, and tapping a row's card
 * toggles its check mark and the restore button. restore() clicks that button and idles until the
 * activity's file list shrinks. Each test then compares the restored bytes with the source file.
 */
package com.example.newphotorecoveryfevery.activities;

import static com.example.newphotorecoveryfevery.Device.file;
import static com.example.newphotorecoveryfevery.Device.png;
import static com.example.newphotorecoveryfevery.Device.row;
import static com.example.newphotorecoveryfevery.Device.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;
import com.example.newphotorecoveryfevery.model.FoldersModelClass;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannedFilesActivityTest {
    private ScannedFilesActivity screen;

    /**
     * Walks every adapter position and returns the bound row whose tv_file_name text equals name.
     * A null result means no row shows that file, which the first test relies on after a restore
     * removes a.png.
     */
    private View fileRow(String name) {
        RecyclerView list = screen.findViewById(R.id.scannedRV);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(Device.row(list, i), R.id.tv_file_name).equals(name)) {
                return Device.row(list, i);
            }
        }
        return null;
    }

    private int restoreButton() {
        return screen.findViewById(R.id.btnRestoreFiles).getVisibility();
    }

    /**
     * Records the list size before clicking, so the wait ends only once the activity has dropped
     * at least one entry. The dialog returned is whichever one Robolectric saw open last.
     */
    private Dialog restore() throws InterruptedException {
        int before = screen.getListOfFiles().size();
        screen.findViewById(R.id.btnRestoreFiles).performClick();
        Device.idleUntil(() -> screen.getListOfFiles().size() < before);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Expected destination: the external storage root, the fixed app folder, then a per-type
     * subfolder such as Photos or Documents.
     */
    private static File restored(String folder, String name) {
        return new File(Environment.getExternalStorageDirectory(), "Photo Recovery (Fevery)/" + folder + "/" + name);
    }

    /** Whether this process still holds the file open. */
    private static boolean isOpen(File file) throws IOException {
        for (File descriptor : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(descriptor.toPath()).equals(file.toPath().toRealPath())) {
                    return true;
                }
            } catch (IOException closedMeanwhile) {
            }
        }
        return false;
    }

    @Test
    public void aTappedFolderListsItsFilesAndRestoresTheCheckedOnesIntoPhotos() throws Exception {
        Device.reset(true);
        File a = file("Pictures/.trash/a.png", png(0xff0000));
        file("Pictures/.trash/b.png", png(0x00ff00));
        // The test waits until the folder list has entries and the latest dialog is no longer
        // showing, then taps the first folder.
        Intent scan = new Intent().putExtra("TYPE", 1).putExtra("SCANNING_TYPE", 1);
        FoldersActivity folders = Robolectric.buildActivity(FoldersActivity.class, scan).setup().get();
        Device.idleUntil(() -> !folders.getFolderList().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        row(folders.findViewById(R.id.foldersRV), 0).performClick();
        // The tapped folder's intent is replayed into a fresh ScannedFilesActivity, so its extras
        // arrive exactly as the app sent them.
        Intent open = shadowOf(folders).getNextStartedActivity();
        screen = Robolectric.buildActivity(ScannedFilesActivity.class, open).setup().get();

        // With nothing checked the button is hidden. Checking a.png shows it, and unchecking the
        // same row hides it again, so the button follows whether any file is checked.
        assertEquals(View.GONE, restoreButton());
        fileRow("a.png").findViewById(R.id.card_view).performClick();
        assertEquals(View.VISIBLE, fileRow("a.png").findViewById(R.id.iv_checked).getVisibility());
        assertEquals(View.GONE, fileRow("b.png").findViewById(R.id.iv_checked).getVisibility());
        assertEquals(View.VISIBLE, restoreButton());
        fileRow("a.png").findViewById(R.id.card_view).performClick();
        assertEquals(View.GONE, fileRow("a.png").findViewById(R.id.iv_checked).getVisibility());
        assertEquals(View.GONE, restoreButton());

        // Only a.png is checked. The dialog must report 1 Images file, a.png must leave the list,
        // and the button must hide.
        fileRow("a.png").findViewById(R.id.card_view).performClick();
        Dialog done = restore();
        assertArrayEquals(Files.readAllBytes(a.toPath()), Files.readAllBytes(restored("Photos", "a.png").toPath()));
        assertEquals("1", text(done.getWindow().getDecorView(), R.id.tv_scanned_files_count));
        assertEquals(" Images", text(done.getWindow().getDecorView(), R.id.tv_scanned_files_media_type));
        assertEquals(null, fileRow("a.png"));
        assertEquals(View.GONE, restoreButton());
    }

    @Test
    public void restoreCopiesEachTypeByteForByteIntoItsFolderAndClosesBoth() throws Exception {
        Device.reset(true);
        // 2500 bytes: the first 1300 are 7 and the rest are zero, so a truncated or partial copy
        // fails the byte comparison.
        byte[] content = new byte[2500];
        Arrays.fill(content, 0, 1300, (byte) 7);
        // Each entry holds the TYPE extra, the subfolder the copy must land in, and a file name
        // whose extension matches that type.
        String[][] types = {{"2", "Documents", "x.pdf"}, {"3", "Audios", "x.mp3"}, {"4", "Videos", "x.mp4"}};
        for (String[] type : types) {
            File source = file("Lost/" + type[2], content);
            // Building the FOLDER extra by hand skips the scan and lists only this one source
            // file.
            Intent intent = new Intent().putExtra("TYPE", Integer.parseInt(type[0])).putExtra("FOLDER",
                    new FoldersModelClass("any", 1, new ArrayList<>(Arrays.asList(source.getPath()))));
            screen = Robolectric.buildActivity(ScannedFilesActivity.class, intent).setup().get();
            fileRow(type[2]).findViewById(R.id.card_view).performClick();
            restore();
            assertArrayEquals(content, Files.readAllBytes(restored(type[1], type[2]).toPath()));
            // Once the restore is done, neither the source nor the copy may remain open in this
            // process.
            assertFalse(isOpen(source));
            assertFalse(isOpen(restored(type[1], type[2])));
        }
    }
}
