/*
 * Moves a user's photo onto the server. The photo can start as a gallery content URI, an encoded
 * web address or a local file. getPhotoUriFilePath turns a URI into a file path, copying the
 * content into a temporary cache file from API 19 on. startUrlPhotoUpload downloads into such a
 * file on a new thread. Both paths end in startMainPhotoUpload, which hands the path to
 * DataService by intent. uploadPhoto performs the multipart POST itself and reports progress in
 * percent to a callback. The remaining methods check for a camera, the file size and the external
 * storage state.
 */
package ru.lorrevio.client.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ru.lorrevio.client.api.method.photo.SetMainPhotoPostFileMethod;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.service.UploadWorker;

public class PhotoUploadUtils {

    public static final String TAG = PhotoUploadUtils.class.getSimpleName();

    public static final int MIN_DIMEN_LEFT_VALUE = 300;
    /**
     * Always twice MIN_DIMEN_LEFT_VALUE, which is 600.
     */
    public static final int MIN_DIMEN_RIGHT_VALUE = MIN_DIMEN_LEFT_VALUE * 2;

    /**
     * Sends the photo file to the server as the new main photo (DataService, SetMainPhoto
     * controller). The screens hear the reply as "api.method.set.main.photo.post.file.action".
     */
    public static void startMainPhotoUpload(Context context, String filePath) {
        // DataService reads the path from the "bundle_post" bundle under "EXTRA_FILE_PATH". The
        // action chooses which API method handles the request.
        Bundle bundlePost = new Bundle();
        bundlePost.putString("EXTRA_FILE_PATH", filePath);
        Intent serviceIntent = new Intent(context, DataService.class);
        serviceIntent.setAction(SetMainPhotoPostFileMethod.ACTION);
        serviceIntent.putExtra("bundle_post", bundlePost);
        context.startService(serviceIntent);
    }

    /**
     * A picture chosen in the new gallery comes as a content URI whose last segment is the
     * encoded address of the picture: it is fetched into the cache, then sent as the main photo.
     */
    public static void startUrlPhotoUpload(final Context context, final String encodedUrl) {
        // The download runs on its own thread because network I/O is not allowed on the main
        // thread. A failure is only logged, and no upload is started.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    // Uri.decode turns the encoded string back into the address that is fetched.
                    connection = (HttpURLConnection) new URL(Uri.decode(encodedUrl)).openConnection();
                    in = new BufferedInputStream(connection.getInputStream());
                    // The empty suffix leaves the cache file without an extension.
                    File file = File.createTempFile("mamba", "", context.getCacheDir());
                    out = new BufferedOutputStream(new FileOutputStream(file));
                    int n;
                    byte[] buf = new byte[1024];
                    while (-1 != (n = in.read(buf))) {
                        out.write(buf, 0, n);
                    }
                    // The streams are closed before the upload starts so the file is fully
                    // written. The quiet closes in finally then do nothing more.
                    in.close();
                    out.close();
                    startMainPhotoUpload(context, file.getPath());
                } catch (IOException e) {
                    LogHelper.e(TAG, "Photo fetch failed", e);
                } finally {
                    closeQuietly(out);
                    closeQuietly(in);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Closes and ignores any IOException, so cleanup in finally blocks cannot replace the original
     * outcome.
     */
    private static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean hasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        return null != pm && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static boolean isCorrectUploadFileSize(String path) {
        final File file = new File(path);
        // файл должен существовать, быть файлом и иметь размер не больше 10 мег
        return file.exists() && file.isFile() && file.length() <= (1024 * 1024 * 10);
    }

    /**
     * True only when the media is mounted read-write. A read-only mount sets bAvail but not
     * bWriteable, so the result is false.
     */
    public static boolean isExternalStorageAvailable() {
        boolean bAvail = false;
        boolean bWriteable = false;

        String state = Environment.getExternalStorageState();

        // We can read and write the media
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            bAvail = true;
            bWriteable = true;
        }
        // We can only read the media
        else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            bAvail = true;
        }

        return bAvail && bWriteable;
    }

    public static void deleteFile(String path) {
        // Deletes only on API 19 and above with a non-empty path. The result of delete is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                file.delete();
            }
        }
    }

    /**
     * On API 19 and above, the URI's content is copied into a new cache file whose path is
     * returned. Below 19, the gallery's own file path is read from the DATA column, and deleteFile
     * does nothing on those versions. Any failure gives null.
     */
    @Nullable
    public static String getPhotoUriFilePath(Context context, Uri selectedImageUri) {
        String path = null;

        // A null URI or one with an empty path gives null before anything is opened.
        if (selectedImageUri == null || TextUtils.isEmpty(selectedImageUri.getPath())) {
            LogHelper.d(TAG, "Image Uri unavailable. Abort upload");
            return null;
        }

        // MEDIA GALLERY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ParcelFileDescriptor parcelFileDescriptor = null;
            InputStream in = null;
            OutputStream out = null;
            try {
                parcelFileDescriptor =
                        context.getContentResolver().openFileDescriptor(selectedImageUri, "r");
                if (null == parcelFileDescriptor) {
                    // The finally block still runs on this return, with nothing open yet except a
                    // null descriptor.
                    return null;
                }
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                InputStream inputStream = new FileInputStream(fileDescriptor);
                in = new BufferedInputStream(inputStream);
                File file = File.createTempFile("mamba", "", context.getCacheDir());
                out = new BufferedOutputStream(new FileOutputStream(file));
                int n;
                byte []buf = new byte[1024];
                while (-1 != (n = in.read(buf))) {
                    out.write(buf, 0, n);
                }
                in.close();
                out.close();
                parcelFileDescriptor.close();
                path = file.getPath();
            } catch (IOException e) {
                LogHelper.e(TAG, "Choose image from gallery", e);
                return null;
            } finally {
                closeQuietly(out);
                closeQuietly(in);
                closeQuietly(parcelFileDescriptor);
            }
        } else {
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor c = context.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
            if (null == c) {
                return null;
            }
            // An empty result gives null, and the cursor is closed on that path too.
            if (!c.moveToFirst()) {
                c.close();
                return null;
            }
            int columnIndex = c.getColumnIndex(filePathColumn[0]);
            path = c.getString(columnIndex);
            c.close();
        }

        return path;
    }

    /**
     * Posts the photo file as multipart form data ("image[contents]", as the API takes photos) to
     * uploadUrl and gives back the reply's text. Progress goes to the callback in percent while
     * the file is sent. A failed upload gives "", which is no JSON, so the caller reports an
     * exception.
     */
    public static String uploadPhoto(String uploadUrl, String filePath, @Nullable UploadWorker.UploadStatusCallback callback) {
        // The time makes the part separator unlikely to appear in the file's bytes.
        final String boundary = "----upload" + System.currentTimeMillis();
        final File file = new File(filePath);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            final OutputStream out = new BufferedOutputStream(connection.getOutputStream());
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"image[contents]\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\n").getBytes("UTF-8"));
            // Math.max keeps an empty file from dividing by zero.
            final long total = Math.max(1, file.length());
            long sent = 0;
            int lastProgress = -1;
            final InputStream in = new BufferedInputStream(new FileInputStream(file));
            try {
                final byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    // Progress runs from 0 to 100. For example, a 20,000-byte file sent in
                    // 8192-byte reads reports 40, 81 and then 100.
                    final int progress = (int) (sent * 100 / total);
                    // Reports only when the whole-percent value changes, so small reads do not
                    // repeat a number.
                    if (callback != null && progress != lastProgress) {
                        lastProgress = progress;
                        callback.updateProgress(progress);
                    }
                }
            } finally {
                in.close();
            }
            // The closing boundary, with its trailing "--", ends the multipart body.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
            out.close();

            // Codes of 400 and above read the error stream, so an error body is still returned as
            // text.
            final InputStream reply = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            if (reply == null) {
                return "";
            }
            final ByteArrayOutputStream text = new ByteArrayOutputStream();
            try {
                final byte[] buffer = new byte[4096];
                int read;
                while ((read = reply.read(buffer)) != -1) {
                    text.write(buffer, 0, read);
                }
            } finally {
                reply.close();
            }
            return text.toString("UTF-8");
        } catch (IOException e) {
            LogHelper.e(TAG, "Photo upload failed", e);
            // An IOException, on either the send or the read, gives "" after logging.
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
