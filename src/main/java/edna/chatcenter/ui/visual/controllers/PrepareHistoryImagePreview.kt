/*
 * Gives an image FileDescription a local preview URI. A preview file already in the download
 * directory is reused; otherwise the small-image URL, or failing that the full path, is downloaded
 * and saved to the database.
 */
package edna.chatcenter.ui.visual.controllers

import android.net.Uri
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.transport.AuthHeadersProvider
import edna.chatcenter.core.utils.FileDownloader
import java.io.File

internal suspend fun prepareHistoryImagePreview(
    controller: ChatController,
    fd: FileDescription,
    authHeadersProvider: Lazy<AuthHeadersProvider>
) {
    val smallUrl = controller.fileUtils.toSmallImageUrl(fd.downloadPath)
    val effectiveUrl = smallUrl ?: fd.downloadPath

    // Without a preview name, the generated file name is used after passing through
    // checkFileNameLength.
    val previewName = controller.fileUtils.generatePreviewFileName(fd)
        ?: controller.fileUtils.checkFileNameLength(
            controller.appContext,
            controller.fileUtils.generateFileName(fd),
            fd
        )

    val localPreview = File(FileDownloader.getDownloadDir(controller.appContext), previewName)
    // A cached preview sets only the URI and does not update the database.
    if (localPreview.exists()) {
        fd.imagePreviewUri = Uri.fromFile(localPreview)
        return
    }

    try {
        // With no URL at all, the function returns and imagePreviewUri stays unchanged.
        val url = effectiveUrl ?: return
        val file = controller.awaitFileDownload(
            authHeadersProvider,
            url,
            previewName
        )
        fd.imagePreviewUri = Uri.fromFile(file)
        controller.database.updateFileDescription(fd)
    } catch (throwable: Throwable) {
        // Download and database errors are logged here and not rethrown to the caller.
        LoggerEdna.warning(
            "Не удалось скачать превью для ${fd.incomingName}: ${throwable.message}"
        )
    }
}
