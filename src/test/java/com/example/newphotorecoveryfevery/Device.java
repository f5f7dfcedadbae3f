/*
 * Test helpers that put the Robolectric device into a known state and read the app's screens.
 * reset clears static state that the app and its libraries keep between tests, adds emulated
 * shared storage and sets the all-files app op. file and png write content to that storage for the
 * app to find. row and text read views, while idle and idleUntil drive the main looper. Calling
 * reset before the app starts gives each test a fresh device.
 */
package com.example.newphotorecoveryfevery;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.annas.admobads.InterstitialManager;
import com.example.newphotorecoveryfevery.utils.MyAppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The device the tests run the app on: its storage, all-files access, network and main thread. */
public final class Device {
    private Device() {
    }

    /** A new device: no app state held from an earlier test, all-files access as given. */
    public static void reset(boolean allFilesAccess) throws ReflectiveOperationException {
        // Setting ourInstance to null drops the config object that an earlier test left in the
        // static field.
        Field instance = MyAppConfig.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Each declared field is handled as a static one: int fields are set to 0 and all others
        // to null. The wrapper may therefore hold only static int or reference fields, and for any
        // other field set throws.
        for (Field adState : InterstitialManager.class.getDeclaredFields()) {
            adState.setAccessible(true);
            adState.set(null, adState.getType() == int.class ? 0 : null);
        }
        // FileProvider keeps the storage root of the first test that used it; each test has its own.
        Field providerRoots = FileProvider.class.getDeclaredField("sCache");
        providerRoots.setAccessible(true);
        ((Map<?, ?>) providerRoots.get(null)).clear();
        ShadowEnvironment.addExternalDir("emulated");
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ALLOWED or MODE_ERRORED under the app's uid and package decides whether the app's
        // all-files access check sees access granted or refused.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(),
                allFilesAccess ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** A limit that the app handed to the interstitial wrapper. */
    public static int adLimit(String name) throws ReflectiveOperationException {
        // Throws NoSuchFieldException when name is missing; getInt reads the static value and
        // needs a field that widens to int.
        Field limit = InterstitialManager.class.getDeclaredField(name);
        limit.setAccessible(true);
        return limit.getInt(null);
    }

    public static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, isDataNetworkAccessible returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    public static File file(String path, byte[] content) throws IOException {
        // path is relative to the emulated storage root. Missing parent folders are created, and
        // an existing file is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return file;
    }

    /** A real 1x1 PNG of the colour, stored uncompressed: every colour gives the same size. */
    public static byte[] png(int rgb) throws IOException {
        // NO_COMPRESSION writes a stored block, so the stream's length does not depend on the
        // pixel values.
        Deflater deflater = new Deflater(Deflater.NO_COMPRESSION);
        // One scanline: filter byte 0 (none), then red, green and blue from the low 24 bits of
        // rgb. For example, 0xFF8000 gives 0, 0xFF, 0x80, 0x00.
        deflater.setInput(new byte[] {0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        deflater.finish();
        // 64 bytes leaves room for the four input bytes plus the zlib wrapper and the stored-block
        // header; deflate returns how many bytes it used.
        byte[] pixels = new byte[64];
        int length = deflater.deflate(pixels);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The fixed eight-byte PNG signature.
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // IHDR: width 1, height 1, bit depth 8 and colour type 2 (RGB). The last three bytes stay
        // 0, meaning the default compression, the default filtering and no interlace.
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", Arrays.copyOf(pixels, length));
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        // The CRC covers the type and the data but not the length, as PNG requires. The int cast
        // keeps all 32 bits of the value.
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The row a list shows at position, as its adapter binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is a new one, not one the list is showing, so edits to the returned view do
        // not reach the screen. Listeners set during binding still act on the adapter's data.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View view, int id) {
        // Throws ClassCastException if the view with id is not a TextView, and
        // NullPointerException if no such view exists.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static void idle() {
        // Runs the tasks posted to the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until done holds: work on other threads posts back to it. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give the 10 s named in the failure message. done is
        // checked after idle, so results posted from other threads are delivered before the check.
        for (int i = 0; i < 500; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the app did not get there in 10 s");
    }
}
