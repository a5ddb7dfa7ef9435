package unnamed

import android.app.Activity
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge

/** The presenter of an open mini app's screen, as the VK Pay bridge calls reach it. */
interface BrowserPresenter {
    /** The mini app's screen, or null when none is shown. */
    val view: View?

    /** The open mini app's id, or null before it is loaded. */
    val appId: Long?

    /** The mini app's screen: its activity, and the listeners of the results of activities it starts. */
    interface View : JsVkBrowserBridge.BrowserView {
        fun activity(): Activity?

        fun registerActivityResulter(resulter: ActivityResulter)

        fun unregisterActivityResulter(resulter: ActivityResulter)
    }
}
