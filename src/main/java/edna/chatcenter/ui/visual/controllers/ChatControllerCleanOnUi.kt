/*
 * Clears all chat content through the controller when invoked with true.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ChatControllerCleanOnUi(
    private val controller: ChatController, private val scope: CoroutineScope
) {

    suspend operator fun invoke(value: Boolean) {
        // False, an inactive controller or a cancelled scope makes the call a no-op.
        if (value && controller.isControllerActive && scope.isActive) {
            controller.cleanAllAsync(true, false)
        }
    }
}
