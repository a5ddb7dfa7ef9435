/*
 * Handles a finished file download: it marks the file as fully downloaded, asks the controller to
 * format its durations, and then refreshes the fragment's progress on the main thread if the view
 * is started.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.FileDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class FileDownloadedCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<FileDescription> {
    override suspend fun emit(value: FileDescription) {
        if (controller.isControllerActive && scope.isActive) {
            value.downloadProgress = 100
            controller.setFormattedDurations(arrayOf(value)) {
                scope.launch(Dispatchers.Main) {
                    // Checked inside the callback, since the view may stop before formatting
                    // finishes.
                    if (controller.isViewStarted) {
                        controller.fragment?.get()?.updateProgress(value)
                    }
                }
            }
        }
    }
}
