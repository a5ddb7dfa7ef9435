package unnamed

import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController

/**
 * The mini-app browser's presenter as its VK Connect consent overlay reads it: the open app, the
 * listeners of the app's opening and closing, its commands and its analytics.
 */
interface VkUiPresenter {
    /** Null when the browser reports nothing. */
    val analytics: Analytics?

    /** Told when the mini app is opened and closed. */
    val appStateListeners: MutableList<VkAppStateListener>

    /** Null when no commands controller is attached. */
    val commandsController: VkUiCommandsController?

    /** The open app; it must be loaded. */
    fun requireApp(): WebApiApplication

    fun getAppId(): Long

    /** The consent overlay's events. */
    interface Analytics {
        fun onTermsClick()
        fun onPrivacyPolicyClick()
        fun onServiceTermsClick()
        fun onServicePrivacyPolicyClick()
        fun onClosedWithoutConsent()
        fun onConsentGiven()
        fun onConnectHidden()
        fun onScopesShown()
    }
}
