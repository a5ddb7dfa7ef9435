/*
 * Helpers for moving font data between resources, streams, temp files and memory maps.
 * copyResourceToFile opens a raw resource and hands it to writeStreamToFile, which copies it into
 * a file; createTempFontFile supplies an empty cache file to copy into. mapFontUris sends each
 * successful font URI through mapUriToBuffer to get a read-only ByteBuffer. closeQuietly is shared
 * by the copy paths, so a failing close never changes their result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared utility functions used to read and manipulate files.
 */
public class FontFileUtils {

    /**
     * Accepts null and swallows only IOException, so it can sit in finally blocks after an open
     * that failed.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

    /** Copies the resource into the destination file. */
    public static boolean copyResourceToFile(File file, Resources res, int id) {
        // If openRawResource throws, is stays null and the finally block still works.
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return writeStreamToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /** Copies the stream into the destination file, replacing its contents. */
    public static boolean writeStreamToFile(File file, InputStream is) {
        // Disk writes are allowed on this thread only for the copy. The old policy is restored in
        // finally, after the output stream is closed.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            // With append set to false, any existing contents are truncated. The input stream is
            // not closed here; the caller owns it.
            os = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = is.read(buffer)) != -1) {
                os.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(old);
        }
    }

    /** Creates a new empty temporary file in the cache directory. */
    @Nullable
    public static File createTempFontFile(@NonNull Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names combine process id, thread id and a counter, for example .font1234-5678-0 up to
        // .font1234-5678-99. createNewFile fails for names that already exist, so at most 100
        // names are tried before null is returned.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    @Nullable
    public static ByteBuffer mapUriToBuffer(
            @NonNull Context context,
            @Nullable CancellationSignal cancellationSignal,
            @NonNull Uri uri
    ) {
        ContentResolver resolver = context.getContentResolver();
        // The descriptor and the stream are both closed on exit. The mapped buffer stays usable,
        // because a mapping does not depend on its channel staying open. Any IOException,
        // including a failed open, yields null.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel fc = fis.getChannel();
                long size = fc.size();
                // Maps the whole file, from offset 0 to its current size.
                return fc.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static Map<Uri, ByteBuffer> mapFontUris(
            @NonNull Context context,
            FontContract.FontInfo[] fonts,
            @Nullable CancellationSignal cancellationSignal
    ) {
        Map<Uri, ByteBuffer> out = new HashMap<>();
        for (FontContract.FontInfo font : fonts) {
            // Only fonts with result code 0 are mapped. A URI seen twice is mapped once, and a
            // failed mapping is stored as a null value.
            if (font.getResultCode() == 0) {
                Uri uri = font.getUri();
                if (!out.containsKey(uri)) {
                    out.put(uri, mapUriToBuffer(context, cancellationSignal, uri));
                }
            }
        }
        return Collections.unmodifiableMap(out);
    }
}
