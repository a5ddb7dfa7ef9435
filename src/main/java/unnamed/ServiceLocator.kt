package unnamed

import com.vk.core.ui.image.GlideImageController
import com.vk.core.ui.image.VKImageController
import com.vk.superapp.bridges.SuperappUiRouterBridge

/** Where the sign-in kit's and the mini-app browser's code finds the services it calls. */
object ServiceLocator {
    private val superappApi = SuperappApi()
    private val views = Views()
    private val uiRouter = SuperappUiRouter()
    private val api = Api()

    fun superappApi(): SuperappApi = superappApi

    /** The host app's UI that the browser's commands show their dialogs in. */
    fun uiRouter(): SuperappUiRouterBridge = uiRouter

    /** The VK API methods that the browser's commands call. */
    fun api(): Api = api

    class Api {
        val account = SuperappAccountApi()
    }

    /** The kit's view services. */
    fun get(): Views = views

    class Views {
        fun viewImageFactory(): VKImageController.Factory = GlideImageController.factory
    }
}
