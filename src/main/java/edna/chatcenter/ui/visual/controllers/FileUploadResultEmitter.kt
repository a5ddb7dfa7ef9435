/*
 * Applies each file upload update. It records the file's state in the controller's attachment
 * history keyed by the URI string, and updates the progress shown by a started view. For images,
 * it also requests a download.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.FileDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class FileUploadResultEmitter(
    private val controller: ChatController,
    private val launchScope: CoroutineScope
) : FlowCollector<FileDescription> {
    override suspend fun emit(value: FileDescription) {
        if (!controller.isControllerActive || !launchScope.isActive) return
        // A later update for the same URI overwrites the earlier state, so the history keeps only
        // the latest one.
        value?.fileUri?.let { controller.attachmentsHistory[it.toString()] = value.state.value }
        if (controller.isViewStarted) {
            controller.fragment?.get()?.updateProgress(value)
        }

        // The image check runs whether or not the view is started.
        if (controller.fileUtils.isImage(value)) controller.onFileDownloadRequest(value)
    }
}
