package unnamed

/** Told whether an image that a [com.vk.core.ui.image.VKImageController] loads was shown or failed. */
interface ImageLoadCallback {
    fun onSuccess()

    fun onFailure(e: Throwable?)
}
