/*
 * Watches the attachment state of one file and shows the holder's error layout when that state
 * becomes ERROR. Every other value, including null, is ignored.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.ui.visual.holders.interfaces.ErrorBubbleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class FileDescriptionStateCollector(
    private val scope: CoroutineScope,
    private val holder: BaseHolder,
    private val fileDescription: FileDescription
) : FlowCollector<AttachmentStateEnum?> {
    override suspend fun emit(value: AttachmentStateEnum?) {
        when (value) {
            AttachmentStateEnum.ERROR -> {
                // Skips the UI update once the scope is cancelled. The holder must implement
                // ErrorBubbleView, or the cast below throws ClassCastException.
                if (scope.isActive) {
                    (holder as ErrorBubbleView).showErrorLayout(fileDescription)
                }
            }
            else -> {}
        }
    }
}
