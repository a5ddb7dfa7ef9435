package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to placing a photoline order: placed (onSuccess), the error, an order placed already,
 * or the photo not allowed to be published.
 */
interface PhotolineOrderCallback : Callbacks.ApiSuccessCallback {
    fun onOrderAlreadyPlaced()

    fun onPhotoPublishForbidden()
}
