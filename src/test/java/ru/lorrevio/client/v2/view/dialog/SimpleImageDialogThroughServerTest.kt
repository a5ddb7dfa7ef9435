package ru.lorrevio.client.v2.view.dialog

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.billing.forms.webView.JavaScriptBillingInterface
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment
import ru.lorrevio.client.v2.view.showcase.CoinsShowcaseFragment
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity

/**
 * The dialog after a web payment: the coins showcase (through the app's IntentFactory) pays by bank
 * card, whose form is the stand-in's web page in the payment web view. Robolectric loads no page, so
 * the test speaks as the page does (its message to the app's JavaScript bridge that the payment
 * went through); the app then shows this dialog with its title and text, and closing it closes the form.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleImageDialogThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aWebPaymentSuccessShowsTheDialog() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getCoinsShowcaseIntent(0, CoubstatFromEvent())
        val activity = Robolectric.buildActivity(ShowcaseActivity::class.java, intent).setup().get()
        val showcase = waitFor("the coins showcase") {
            activity.supportFragmentManager.fragments.filterIsInstance<CoinsShowcaseFragment>().firstOrNull()
        }
        waitFor("the card payment type") { showcase.mPaymentTypeContainer?.getChildAt(1) }.performClick()
        waitFor("the tariff") { showcase.mBuyButton?.takeIf { it.isEnabled } }.performClick()

        val form = waitFor("the web form") {
            activity.supportFragmentManager.findFragmentByTag(WebViewPaymentDialogFragment.TAG)?.takeIf { it.view != null }
        } as WebViewPaymentDialogFragment
        val web = shadowOf(form.mWebView)
        assertTrue(web.lastLoadData.data, "/pay/card/" in web.lastLoadData.data)
        (web.getJavascriptInterface(JavaScriptBillingInterface.INTERFACE_NAME) as JavaScriptBillingInterface)
            .eventMessageReceived("""{"type":"billing","action":"paySuccess"}""")

        val dialog = waitFor("the dialog") {
            activity.supportFragmentManager.fragments.filterIsInstance<SimpleImageDialog>().firstOrNull()?.view
        }
        waitForText(dialog, activity.getString(R.string.payment_web_success_title))
        waitForText(dialog, activity.getString(R.string.payment_web_success_text))
        dialog.findViewById<android.view.View>(R.id.right_button).performClick()
        waitFor("the form closed") {
            activity.supportFragmentManager.findFragmentByTag(WebViewPaymentDialogFragment.TAG)?.let { null } ?: true
        }
    }
}
