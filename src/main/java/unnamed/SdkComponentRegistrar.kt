package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vk.superapp.core.ui.listener.VkSdkUiListenerImpl

/**
 * Registers a screen of the SDK with the SDK's UI listener, which follows its lifecycle.
 */
class SdkComponentRegistrar(private val listener: UiListener = VkSdkUiListenerImpl) {

    fun register(owner: LifecycleOwner, tag: String) {
        listener.addLifecycleOwner(owner, tag, null)
    }
}
