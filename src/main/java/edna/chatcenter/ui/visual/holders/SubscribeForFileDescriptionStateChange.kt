/*
 * Collects the file's state flow into a FileDescriptionStateCollector, so the holder shows its
 * error layout on ERROR; suspends while collecting.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.models.FileDescription
import kotlinx.coroutines.CoroutineScope

private suspend fun subscribeForFileDescriptionStateChange(
    fileDescription: FileDescription,
    holder: BaseHolder,
    scope: CoroutineScope
) {
    fileDescription.state.collect(FileDescriptionStateCollector(
        scope,
        holder,
        fileDescription
    ))
}
