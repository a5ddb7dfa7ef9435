/*
 * Looks up the uuid's position among the fragment's current elements through the controller,
 * acting only when the view is ready and the load reported success.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.ui.R
import unnamed.CoroutineScopeHolder

/**
 * Прокручивает чат к найденному сообщению или показывает ошибку, если сообщения нет среди элементов.
 */
internal class SearchResultScrollAction(
    private val controller: ChatController,
    private val isLoaded: Boolean,
    private val uuid: String,
) : (CoroutineScopeHolder) -> Unit {
    override fun invoke(scope: CoroutineScopeHolder) {
        if (!controller.isViewReady()) return
        // If nothing was loaded, no balloon is shown either.
        if (isLoaded) {
            val items = controller.fragment?.get()?.elements
            val index = controller.getItemPositionByUuid(items, uuid)

            // Any negative index counts as not found.
            if (index >= 0) {
                controller.fragment?.get()?.scrollToPosition(index, false)
            } else {
                controller.fragment?.get()?.showBalloon(R.string.ecc_errors_request_failed)
            }
        }
    }
}
