/*
 * Copies the content behind a picked Uri into a timestamped file in the app cache and hands a
 * FileProvider Uri for it to the callback on the main dispatcher. execute() reads the MIME type
 * and the MediaStore name, picks an extension, streams the bytes, then builds the Uri. Any
 * exception is logged, posted to the client flow and reported to the callback as null.
 */
package edna.chatcenter.ui.visual.controllers

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.utils.postExceptionToClientFlow
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

internal class CopyFileToCacheAction(
    private val context: Context,
    private val uri: Uri,
    private val controller: ChatController,
    private val callback: (Uri?) -> Unit
) {
    suspend fun execute() {
        try {
            val contentResolver = context.contentResolver
            val mimeType = contentResolver.getType(uri)
            val extensionFromMime = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            // A failed name lookup becomes null instead of aborting the copy, so the MIME type can
            // still supply the extension.
            val nameFromMediaStore = runCatching { controller.fileUtils.getFileNameFromMediaStore(context, uri) }
                .getOrNull()
            // The empty default gives "" for names without a dot, which takeIf turns into null;
            // e.g. "scan.pdf" yields "pdf", "README" yields null.
            val extensionFromName = nameFromMediaStore
                ?.substringAfterLast('.', "")
                ?.takeIf { it.isNotBlank() }

            // Prefer the extension from the file name, then the one from the MIME type
            val extensionCandidate = extensionFromName ?: extensionFromMime ?: "dat"

            // The millisecond timestamp varies the name per call; e.g. a PDF becomes
            // picked_<millis>.pdf, and with no extension found it ends in .dat.
            val destFile = File(context.cacheDir, "picked_${System.currentTimeMillis()}.$extensionCandidate")

            // use closes both streams even when copying fails; a null input stream raises
            // IllegalStateException, which the catch below handles.
            contentResolver.openInputStream(uri).use { input ->
                FileOutputStream(destFile).use { output ->
                    if (input == null) error("openInputStream вернул null для uri=$uri")
                    input.copyTo(output)
                }
            }

            // getUriForFile needs a FileProvider registered under this authority whose paths cover
            // the cache directory.
            val authority = "${context.packageName}.edna.chatcenter.ui.fileprovider"
            val stableUri = FileProvider.getUriForFile(context, authority, destFile)

            // The callback is invoked on the main dispatcher whichever dispatcher execute runs on.
            withContext(Main) { callback(stableUri) }
        } catch (e: Exception) {
            LoggerEdna.error("Ошибка копирования файла uri=$uri", e)
            postExceptionToClientFlow(e)
            withContext(Main) { callback(null) }
        }
    }
}
