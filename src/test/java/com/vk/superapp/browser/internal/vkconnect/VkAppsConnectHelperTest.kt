/*
 * Inflates the consent overlay from its layout and builds the helper on it with a presenter and a
 * browser view that record every callback as a short tag in events. The test clicks continue,
 * which cannot be confirmed here, then closes the app through the listener that ended up in the
 * presenter's appStateListeners. The final list of events checks both which callbacks ran and that
 * nothing else did.
 */
package com.vk.superapp.browser.internal.vkconnect

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.ui.VkBrowserView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.VkAppStateListener
import unnamed.VkUiPresenter

@RunWith(RobolectricTestRunner::class)
class VkAppsConnectHelperTest {

    @Test
    fun consentThatTheServerDoesNotTakeShowsTheErrorAndClosingCountsAsWithoutConsent() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Every analytics and visibility callback below appends its own tag, so the order of the
        // list is the order of the calls.
        val events = mutableListOf<String>()
        val presenter = object : VkUiPresenter {
            override val analytics = object : VkUiPresenter.Analytics {
                override fun onTermsClick() { events += "terms" }
                override fun onPrivacyPolicyClick() { events += "privacy" }
                override fun onServiceTermsClick() { events += "serviceTerms" }
                override fun onServicePrivacyPolicyClick() { events += "servicePrivacy" }
                override fun onClosedWithoutConsent() { events += "closedWithoutConsent" }
                override fun onConsentGiven() { events += "consentGiven" }
                override fun onConnectHidden() { events += "hidden" }
                override fun onScopesShown() { events += "scopes" }
            }
            // Starts empty; single() below needs exactly one listener to be present once the
            // helper is built and the click has run.
            override val appStateListeners = mutableListOf<VkAppStateListener>()
            override val commandsController: VkUiCommandsController? = null
            override fun requireApp() = WebApiApplication(7L, "Mini app", "mini_app")
            override fun getAppId() = 7L
        }
        val browserView = object : VkBrowserView {
            override fun setVkConnectVisible(visible: Boolean) { events += "visible=$visible" }
        }
        // Inflated with no parent, so the overlay is a detached view tree that the helper works on
        // directly.
        val overlay = LayoutInflater.from(context).inflate(R.layout.vk_apps_vk_connect_scopes, null)
        val helper = VkAppsConnectHelper(overlay, presenter, browserView)

        // There is no VK server: the confirmation fails, the overlay stays and the error is shown.
        overlay.findViewById<View>(R.id.vk_apps_vkc_continue).performClick()
        // The failed confirmation leaves the helper without consent.
        assertFalse(helper.isConsentGiven)
        // The expected toast is read from the string resource, so the check follows the resource
        // text rather than a copy of it.
        assertEquals(context.getString(R.string.vk_apps_error_has_occured), ShadowToast.getTextOfLatestToast())

        // Closing the app while consent is still missing is reported through the listener that the
        // helper's setup added.
        presenter.appStateListeners.single().onAppClosed(0L)
        // A single entry shows that the failed click sent no consentGiven, hidden or visibility
        // event, and that the close sent only closedWithoutConsent.
        assertEquals(listOf("closedWithoutConsent"), events)
    }
}
