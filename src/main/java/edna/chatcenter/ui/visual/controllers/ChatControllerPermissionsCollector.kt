/*
 * Collects integer codes from a flow and, for code 204, has the fragment re-initialise its record
 * button state.
 */
package edna.chatcenter.ui.visual.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class ChatControllerPermissionsCollector<T>(
    private val scope: CoroutineScope,
    private val controller: ChatController
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // 204 is the request code after which the record button state is refreshed
        val isGranted = 204 == value

        // The view, controller and scope must all be active, and a null or cleared fragment
        // reference silently skips the refresh.
        if (scope.isActive && isGranted && controller.isViewStarted() && controller.isControllerActive) {
            controller.fragment?.get()?.initRecordButtonState()
        }
    }
}
