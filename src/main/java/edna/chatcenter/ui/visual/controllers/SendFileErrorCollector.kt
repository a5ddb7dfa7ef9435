/*
 * Reports files that failed to send to a resumed chat screen; when no chat screen is attached or
 * it is not resumed, the files are queued on the controller instead.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.ui.visual.fragments.ChatFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SendFileErrorCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<FileDescription> {
    override suspend fun emit(value: FileDescription) {
        // Drop the file once the controller or the collecting scope is no longer active.
        if (!controller.isControllerActive || !scope.isActive) return
        (controller.fragment?.get() as? ChatFragment)?.let {
            if (it.isResumed())
                it.onSentFileError(listOf(value))
            else controller.notSentFiles.add(value)
        } ?: run { controller.notSentFiles.add(value) }
    }
}
