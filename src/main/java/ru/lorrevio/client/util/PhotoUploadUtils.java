package ru.lorrevio.client.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoUploadUtils {

    public static final String TAG = PhotoUploadUtils.class.getSimpleName();

    public static final int MIN_DIMEN_LEFT_VALUE = 300;
    /**
     * Twice the left value: 600.
     */
    public static final int MIN_DIMEN_RIGHT_VALUE = MIN_DIMEN_LEFT_VALUE * 2;

    public static boolean hasCamera(Context context) {
        PackageManager pm = context.getPackageManager();
        return null != pm && pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    public static boolean isCorrectUploadFileSize(String path) {
        // Accepts only an existing regular file of at most 10 * 1024 * 1024 = 10,485,760 bytes,
        // inclusive.
        final File file = new File(path);
        // файл должен существовать, быть файлом и иметь размер не больше 10 мег
        return file.exists() && file.isFile() && file.length() <= (1024 * 1024 * 10);
    }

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

        // True only when storage is mounted read-write. A read-only mount gives false.
        return bAvail && bWriteable;
    }

    public static void deleteFile(String path) {
        // Files are deleted only on API 19 and up; below that nothing happens. A null or empty
        // path is ignored, and the delete result isn't checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                file.delete();
            }
        }
    }

    @Nullable
    public static String getPhotoUriFilePath(Context context, Uri selectedImageUri) {
        String path = null;

        if (selectedImageUri == null || TextUtils.isEmpty(selectedImageUri.getPath())) {
            LogHelper.d(TAG, "Image Uri unavailable. Abort upload");
            return null;
        }

        // MEDIA GALLERY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ParcelFileDescriptor parcelFileDescriptor =
                        context.getContentResolver().openFileDescriptor(selectedImageUri, "r");
                if (null == parcelFileDescriptor) {
                    return null;
                }
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                InputStream inputStream = new FileInputStream(fileDescriptor);
                InputStream in = new BufferedInputStream(inputStream);
                File file = File.createTempFile("mamba", "", context.getCacheDir());
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                int n;
                byte []buf = new byte[1024];
                // Copies in 1 KB chunks until read returns -1.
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
            }
        } else {
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor c = context.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
            if (null == c) {
                return null;
            }
            // Expects at least one row in the cursor.
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePathColumn[0]);
            path = c.getString(columnIndex);
            c.close();
        }

        return path;
    }

}
