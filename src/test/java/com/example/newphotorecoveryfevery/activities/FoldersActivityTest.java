/*
 * Checks the folder scan screen. Storage is filled with images, a broken image, audio, a document
 * and a video, some of them under hidden folders. The screen is built with a type and a scanning
 * type, then idled until its dialog either closes or shows the no-file layout. Rows are read into
 * a map keyed by parent folder name, so list order does not matter. A quick scan (scanning type 1)
 * keeps only hidden paths, while a deep scan (2) keeps every match. The dialog's counter and each
 * row name the type in their own words.
 */
package com.example.newphotorecoveryfevery.activities;

import static com.example.newphotorecoveryfevery.Device.file;
import static com.example.newphotorecoveryfevery.Device.png;
import static com.example.newphotorecoveryfevery.Device.row;
import static com.example.newphotorecoveryfevery.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.newphotorecoveryfevery.Device;
import com.example.newphotorecoveryfevery.R;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoldersActivityTest {
    private FoldersActivity activity;
    private Dialog dialog;

    @Before
    public void fillStorage() throws Exception {
        Device.reset(true);
        file("DCIM/Camera/a.png", png(0xff0000));
        file("DCIM/Camera/b.png", png(0x00ff00));
        file("DCIM/.thumbnails/c.png", png(0x0000ff));
        // Named .png but not an image, so the image scan must not count it.
        file("DCIM/.thumbnails/broken.png", "not an image".getBytes(StandardCharsets.UTF_8));
        file("Music/song.mp3", new byte[] {1, 2, 3});
        file("Music/.cache/voice.wav", new byte[] {4, 5});
        file("Documents/report.pdf", new byte[] {6});
        file("Download/clip.mp4", new byte[] {7});
    }

    /** Scans as the scan-mode screen starts it; returns the rows as "folder: count word". */
    private Map<String, String> scan(int type, int scanningType) throws Exception {
        Intent intent = new Intent().putExtra("TYPE", type).putExtra("SCANNING_TYPE", scanningType);
        activity = Robolectric.buildActivity(FoldersActivity.class, intent).setup().get();
        // An empty result leaves the dialog showing with the no-file layout, so waiting only for
        // dismissal would never end.
        Device.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && (!ShadowDialog.getLatestDialog().isShowing()
                    || ShadowDialog.getLatestDialog().findViewById(R.id.ly_no_file_found).getVisibility() == View.VISIBLE));
        dialog = ShadowDialog.getLatestDialog();
        Map<String, String> rows = new TreeMap<>();
        for (int i = 0; i < activity.getFolderList().size(); i++) {
            View row = row(activity.findViewById(R.id.foldersRV), i);
            // The key is the parent folder of the folder's first item; for example, a path ending
            // in DCIM/Camera/a.png gives Camera.
            String folder = activity.getFolderList().get(i).getItemsList().get(0).replaceAll(".*/(.+)/[^/]+$", "$1");
            rows.put(folder, text(row, R.id.tv_items_count) + " " + text(row, R.id.tv_items_desc));
        }
        return rows;
    }

    private String counter() {
        return Device.text(dialog.getWindow().getDecorView(), R.id.tv_scanned_files_count);
    }

    @Test
    public void aDeepScanListsEveryFolderWithImagesAndThumbnails() throws Exception {
        Map<String, String> rows = scan(1, 2);
        // broken.png is skipped, so the thumbnails folder has one picture and the total is 3.
        assertEquals("{.thumbnails=1 Pictures, Camera=2 Pictures}", rows.toString());
        assertEquals("3 Images Found", counter());
        assertFalse(dialog.isShowing());

        // List order is not fixed, so the Camera row is found by its count of 2.
        int camera = activity.getFolderList().get(0).getItemCount() == 2 ? 0 : 1;
        View row = row(activity.findViewById(R.id.foldersRV), camera);
        ImageView first = row.findViewById(R.id.iv_first_item);
        ImageView second = row.findViewById(R.id.iv_second_item);
        Device.idleUntil(() -> first.getDrawable() != null && second.getDrawable() != null);
        // A folder of two images fills the first two previews and leaves the third empty.
        assertNull(((ImageView) row.findViewById(R.id.iv_third_item)).getDrawable());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedRowShowsOnlyTheThumbnailsOfItsOwnFolder() throws Exception {
        file("Albums/Trip/a.png", png(0xffff00));
        file("Albums/Trip/b.png", png(0x00ffff));
        file("Albums/Trip/c.png", png(0xff00ff));
        file("Albums/Trip/d.png", png(0x808080));
        scan(1, 2);
        RecyclerView list = activity.findViewById(R.id.foldersRV);
        // A single holder is bound to several positions to act as a recycled row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        ImageView[] thumbnails = {holder.itemView.findViewById(R.id.iv_first_item),
                holder.itemView.findViewById(R.id.iv_second_item), holder.itemView.findViewById(R.id.iv_third_item)};
        // The row is bound to the folders of 4, 2 and 1 images in turn, as scrolling reuses it.
        for (int shown = 3; shown >= 1; shown--) {
            int position = 0;
            // Finds the first folder whose preview count matches the target: Trip with 4 images
            // shows 3, Camera shows 2 and .thumbnails shows 1.
            while (Math.min(activity.getFolderList().get(position).getItemCount(), 3) != shown) {
                position++;
            }
            list.getAdapter().bindViewHolder(holder, position);
            // Copied into an effectively final local so that the lambda can use it.
            int loaded = shown;
            Device.idleUntil(() -> thumbnails[loaded - 1].getDrawable() != null);
            // Previews beyond the folder's count must be cleared rather than left over from the
            // earlier binding.
            for (int unused = shown; unused < 3; unused++) {
                assertNull(thumbnails[unused].getDrawable());
            }
        }
    }

    @Test
    public void aQuickScanKeepsOnlyHiddenPaths() throws Exception {
        // Only hidden folders count: .thumbnails for images and .cache for audio, while Camera and
        // Music are dropped.
        assertEquals("{.thumbnails=1 Pictures}", scan(1, 1).toString());
        assertEquals("1 Images Found", counter());
        assertEquals("{.cache=1 Audios}", scan(3, 1).toString());
    }

    @Test
    public void otherTypesAreRecognisedByExtension() throws Exception {
        // A deep scan finds audio in both Music and .cache. Rows say Docs but the counter says
        // Files for documents.
        assertEquals("{.cache=1 Audios, Music=1 Audios}", scan(3, 2).toString());
        assertEquals("2 Audios Found", counter());
        assertEquals("{Download=1 Videos}", scan(4, 2).toString());
        assertEquals("1 Videos Found", counter());
        assertEquals("{Documents=1 Docs}", scan(2, 2).toString());
        assertEquals("1 Files Found", counter());
    }

    @Test
    public void withNothingFoundTheDialogSaysSoAndBackLeaves() throws Exception {
        // The only video is in Download, which is not hidden, so the quick scan finds nothing. The
        // dialog stays up without its scanning layout.
        assertTrue(scan(4, 1).isEmpty());
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.ly_scanning).getVisibility());
        dialog.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
