/*
 * Creates camera photo and cache files in app-specific external storage and turns them into
 * content URIs through the FileProvider authority. createPhotoUri calls createPhotoFile and then
 * toFileUri; when the URI cannot be built it logs the available picture directories and returns
 * null instead of throwing.
 */
package ru.lorrevio.client.db

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import ru.lorrevio.client.R
import unnamed.isSameIgnoreCase
import unnamed.logDebug
import unnamed.logThrowable
import unnamed.logVerboseGroup

class MambaFileProvider: FileProvider() {

    companion object {
        fun createPhotoUri(context: Context): Uri? {
            val file = createPhotoFile(context)
            logVerboseGroup("CameraPhotoRequest", "Return uri for path: ${file.path}")
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for the authority; an IOException from createPhotoFile is not caught here
            // and reaches the caller.
            return try {
                toFileUri(context, file)
            } catch (ex: IllegalArgumentException) {
                logDebug("Failed to find URI for new Picture File")
                val picturesDirectories = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_PICTURES)

                if (picturesDirectories.isEmpty()) {
                    logDebug("There is no any available external files directory")
                } else {
                    picturesDirectories.forEach { d ->
                        logDebug("Available file dir: [$d]")
                    }
                }

                logThrowable(ex)
                null
            }
        }

        fun createPhotoFile(context: Context): File {

            // For this manufacturer, matched case-insensitively, the first entry of
            // getExternalFilesDirs is used; other devices use getExternalFilesDir. Either way
            // picDir may be null, and createTempFile then falls back to the system default temp
            // directory.
            val picDir = if ("Huawei".isSameIgnoreCase(Build.MANUFACTURER)) {
                val picturesDirectories = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_PICTURES)
                if (picturesDirectories.isEmpty()) {
                    null
                } else {
                    picturesDirectories.first()
                }
            } else {
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            }

            // createTempFile inserts a unique random part between prefix and suffix, so two calls
            // in the same millisecond still get distinct files.
            val file = File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", picDir)
            logVerboseGroup("CameraPhotoRequest", "Return file with path: ${file.path}")
            return file
        }

        /**
         * Создаем в папке внешнего кеша папку с фотками. В ней создаем временный файл с префиксом [prefix]
         * и расширением [extension]
         *
         * @param context контекст
         * @param extension - расширение файла
         * @param prefix - префикс имени файла
         *
         * @return файл в кеше
         */
        @Throws(IOException::class)
        fun createCacheFile(context: Context, extension: String, prefix: String): File {
            // The subfolder name comes from a string resource; mkdirs also creates any missing
            // parent folders.
            val photoDir = File(context.externalCacheDir, context.getString(R.string.brand_folder_path_photos))

            if (!photoDir.exists()) {
                photoDir.mkdirs()
            }
            return File.createTempFile(prefix, ".$extension", photoDir)
        }

        fun toFileUri(context: Context, file: File): Uri {
            // The authority must match the provider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "ru.mail.love.fileprovider", file)
        }
    }
}
