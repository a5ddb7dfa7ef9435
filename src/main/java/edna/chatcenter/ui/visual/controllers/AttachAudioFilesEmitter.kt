/*
 * Refreshes the controller's user input state whenever the audio-attachment flow emits, and
 * ignores the Boolean value itself.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class AttachAudioFilesEmitter(
    private val controller: ChatController,
    private val launchScope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The refresh is skipped when the view is stopped, the controller is inactive or the
        // collecting scope is cancelled.
        if (!controller.isViewStarted || !controller.isControllerActive || !launchScope.isActive) return
        controller.refreshUserInputState()
    }
}
