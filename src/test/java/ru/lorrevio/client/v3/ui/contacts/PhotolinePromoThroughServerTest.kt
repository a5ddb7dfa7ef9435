package ru.lorrevio.client.v3.ui.contacts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.backend.Account as ServerAccount
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.billing.forms.webView.JavaScriptBillingInterface
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragment
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity
import java.net.URL
import java.time.Duration
import java.time.LocalDate

/**
 * The contacts tab's promos (placed among 16 contacts, the photoline's and the VIP's for an account with a photo):
 * the photoline promo's button, with no coins for the cheapest place, opens the coins showcase, which draws the
 * stand-in's packs and its labelled buy button; a pack bought by bank card opens the card form, whose page's payment
 * is refused: the app's payment error shows; one bought by the mobile payment opens its phone form, whose payment is
 * refused unpaid: the app's notice shows when the showcase is left, and no coins come. With
 * coins for a place, it opens the photoline's offers, and the chosen one's purchase puts the photo on the photoline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class PhotolinePromoThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /** Anna (with a photo, [coins] and 16 contacts) on the contacts tab, its photoline promo tapped. */
    private fun tapThePromo(coins: Float): ServerAccount {
        val component = signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val others = (1..16).map { state.createAccount("man$it@example.org", "secret34", "Man$it", "M", LocalDate.of(1990, 1, 2)) }
        state.tx {
            anna.phone = "79161234567"
            anna.balance = coins
            StoredPhoto(state.nextId(), anna.id, state.defaultAlbum(anna.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it }
            others.forEach { state.contacts += ServerContact(anna.id, it.id, null); state.messages += ServerMessage(state.nextId(), it.id, anna.id, "Hi") }
        }
        // The app learns of the photo as its account state is refreshed (the own profile's default photo).
        var refreshed = false
        component.profileControllerProvider.get().refreshAccountState(object : Callbacks.ApiSuccessCallback {
            override fun onSuccess() { refreshed = true }
            override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
        })
        waitFor("the account state") { refreshed.takeIf { it } }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java)
        // A user's pause: the app's buttons drop a tap within 500 ms of the last (the tab's).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        FromTheLauncher.tap(host, host.getString(R.string.profile_material_edit_page_interests_add))
        return anna
    }

    /** Taps the shown text view with text (its clickable parent, as a finger on it), once it is laid out with a width. */
    private fun tapShown(root: View, text: String) = waitFor("\"$text\" drawn") {
        generateSequence<View>(textViews(root).firstOrNull { it.isShown && it.text.toString() == text }) { it.parent as? View }
            .firstOrNull { it.isClickable }?.takeIf { it.width > 0 }
    }.performClick()

    private fun textViews(root: View): List<TextView> = when (root) {
        is TextView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { textViews(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withoutCoinsThePhotolinePromoOpensTheCoinsShowcaseWhosePurchasesStayUnpaid() {
        val state = server.state
        val anna = tapThePromo(0f)
        state.tx {
            state.notices["billing-unknown-payment-error"] = "Not paid" to "The payment did not go through"
            state.noticeButtons["billing-unknown-payment-error"] = "OK" to "coins_showcase"
        }
        val showcase = FromTheLauncher.started("the coins showcase") as ShowcaseActivity
        val host = SignedInThroughServer.launched!!.pause().stop() // the showcase covers the host
        val root = showcase.window.decorView
        val buy = showcase.getString(R.string.button_buy)
        // A bank card's pack: its form frames the stand-in's card page, whose payment the stand-in refuses; the page's
        // script then tells the app's bridge so (Robolectric's web view runs no script: the test posts its message).
        listOf("Bank card", "500 coins", buy).forEach { tapShown(root, it) }
        val card = waitFor("the card form") { showcase.supportFragmentManager.fragments.filterIsInstance<WebViewPaymentDialogFragment>().firstOrNull()?.takeIf { it.view != null } }
        val web = shadowOf(card.mWebView)
        assertTrue("${card.url}" in web.lastLoadData.data && "/pay/card/" == card.url.path)
        val refused = """{"type":"billing","action":"payError"}"""
        assertTrue("postMessage('$refused'" in URL("${card.url}").readText())
        (web.getJavascriptInterface(JavaScriptBillingInterface.INTERFACE_NAME) as JavaScriptBillingInterface).eventMessageReceived(refused)
        val error = waitFor("the card's unpaid notice") { ((showcase.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.dialog as? AlertDialog)?.takeIf { it.isShowing } }
        waitForText(error.window!!.decorView, showcase.getString(R.string.payment_error_occurred_message))
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The phone's pack: its form opens, and its payment is refused.
        listOf("Mobile phone", "100 coins", buy).forEach { tapShown(root, it) }
        waitFor("the phone form") { showcase.supportFragmentManager.fragments.filterIsInstance<MobilePaymentFragment>().firstOrNull()?.takeIf { it.view != null } }
        tapShown(root, "Pay 99.0 RUB")
        waitFor("the refused payment") { showcase.supportFragmentManager.fragments.none { it is MobilePaymentFragment }.takeIf { it } }
        // Closed, the showcase gives the front back to its host: the app's notice of the unpaid purchase, kept for a
        // screen that shows notices, opens there.
        showcase.onBackPressedDispatcher.onBackPressed()
        waitFor("the showcase closed") { showcase.isFinishing.takeIf { it } }
        host.restart().resume()
        FromTheLauncher.waitForNode(FromTheLauncher.started("the unpaid notice"), "Not paid")
        assertEquals(0f, state.tx { anna.balance })
    }

    @Test
    fun withCoinsThePhotolinePromosOfferPutsThePhotoOnThePhotolineForCoins() {
        val state = server.state
        val anna = tapThePromo(10f)
        val screen = FromTheLauncher.started("the photoline screen")
        listOf("1: 5.0 coins", "5: 20.0 coins", "10: 35.0 coins").forEach { waitForText(screen.window.decorView, it) }
        val packs = screen.findViewById<RadioGroup>(R.id.photoline_packs)
        (0 until packs.childCount).map { packs.getChildAt(it) as RadioButton }.first { it.text == "1: 5.0 coins" }.performClick()
        screen.findViewById<View>(R.id.photoline_purchase_btn).performClick()
        val placed = waitFor("the photo on the photoline") { state.tx { state.photoline.firstOrNull() } }
        assertEquals(anna.id, placed.ownerId)
        assertEquals(5f, state.tx { anna.balance })
    }
}
