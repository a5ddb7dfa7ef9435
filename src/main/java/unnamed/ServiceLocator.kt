package unnamed

import com.vk.core.ui.image.GlideImageController
import com.vk.core.ui.image.VKImageController

/** Where the sign-in kit's and the mini-app browser's code finds the services it calls. */
object ServiceLocator {
    private val superappApi = SuperappApi()
    private val views = Views()

    fun superappApi(): SuperappApi = superappApi

    /** The kit's view services. */
    fun get(): Views = views

    class Views {
        fun viewImageFactory(): VKImageController.Factory = GlideImageController.factory
    }
}
