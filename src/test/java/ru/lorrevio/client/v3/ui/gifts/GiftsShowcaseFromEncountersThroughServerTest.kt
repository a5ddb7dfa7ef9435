package ru.lorrevio.client.v3.ui.gifts

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.launchFromLauncher
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.tapText
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragment
import ru.lorrevio.client.v2.view.encounters.EncountersFragment
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment

/**
 * The gifts showcase as a signed-in user reaches it: the app started from the launcher, then the encounters push, which
 * opens the old home's encounters, Boris's card there and its gift button. The showcase opens for Boris with the stand-in's gifts and
 * their prices in coins; "send" buys the selected (first) gift with the account's coins: Boris holds it on the stand-in
 * and the coins are taken. Without coins the coins showcase opens; nothing is sent, and its mobile phone payment is
 * refused: the stand-in's notice, kept while the coins showcase (a screen without notices) shows, opens once the gifts
 * showcase is back on top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class GiftsShowcaseFromEncountersThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The clickable view that holds the shown text view of text, once it is laid out. */
    private fun shownItem(root: View, text: String) = waitFor("\"$text\" drawn") {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        generateSequence(views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .firstOrNull { it.isClickable }?.takeIf { it.width > 0 }
    }

    private fun tapShown(root: View, text: String) = shownItem(root, text).performClick()

    /** How the coins showcase's item of text looks: the fill of its background in its state (chosen or not). */
    private fun look(root: View, text: String) = (shownItem(root, text).background?.current as? GradientDrawable)?.color?.defaultColor

    private val state get() = server.state

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Signs Anna in with [coins] on the stand-in and opens the showcase from Boris's card; answers Anna, Boris and the showcase once its first gift shows. */
    private fun openTheShowcaseFromBorissCard(coins: Float): ShowcaseForBoris {
        val component = signIn(server)
        val anna = state.findByLogin("anna@example.org")!!
        state.tx { anna.balance = coins }
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }

        // A process start: its start-up phases run and bring the account's balance (the showcase checks it for the gift's
        // price); then the encounters push, tapped: the old home's encounters.
        val host = launchFromLauncher()
        waitFor("the bottom menu") {
            host.supportFragmentManager.fragments.filterIsInstance<BottomMenuFragment>().firstOrNull()?.takeIf { it.view?.isShown == true }
        }
        val home = FromTheLauncher.oldHomeFromPush(component, "encounters")
        val page = waitFor("the encounters page") {
            home.supportFragmentManager.fragments.filterIsInstance<EncountersFragment>().firstOrNull { it.view != null }
        }
        waitForText(page.requireView(), "Boris")
        val gift = waitFor("the card's gift button") {
            fun find(v: View): View? = if (v.id == R.id.gift && v.isShown) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(page.requireView())
        }
        gift.performClick()

        val showcaseIntent = waitFor("the showcase started") { shadowOf(home).nextStartedActivity }
        val controller = Robolectric.buildActivity(GiftsShowcaseActivity::class.java, showcaseIntent).setup()
        val showcase = controller.get()
        val fragment = waitFor("the showcase") {
            showcase.supportFragmentManager.fragments.filterIsInstance<GiftsShowcaseFragment>().firstOrNull { it.view != null }
        }
        // The showcase is up with its members (its notice presenter too), for Boris, and shows the first gift with its price.
        assertEquals(boris.id, with(GiftsShowcaseFragment.ShowcaseArgs) { fragment.requireArguments().bndlRecipientId })
        val firstGift = waitFor("the first gift") {
            runCatching { fragment.requireView().draw(Canvas()) }
            composeRoot(fragment.view)?.let { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "gift_5" }
        }
        assertEquals(listOf("5.0 coins"), texts(firstGift))
        return ShowcaseForBoris(anna, boris, controller, fragment)
    }

    private class ShowcaseForBoris(val anna: Account, val boris: Account, val controller: ActivityController<GiftsShowcaseActivity>, val fragment: GiftsShowcaseFragment) {
        val activity: GiftsShowcaseActivity get() = controller.get()
    }

    private fun giftsOf(account: Account) = state.tx { state.gifts.filter { it.toId == account.id }.map { it.type } }

    @Test
    fun theCardsGiftButtonSendsAGiftToTheCardsUserForTheAccountsCoins() {
        val showcase = openTheShowcaseFromBorissCard(coins = 30f)
        tapText({ showcase.fragment.view }, app.getString(R.string.gift_showcase_send_button))

        waitFor("the showcase closed") { showcase.activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(showcase.activity).resultCode)
        assertEquals(listOf(5), giftsOf(showcase.boris))
        assertEquals(25f, state.tx { showcase.anna.balance })
    }

    @Test
    fun withoutCoinsTheCoinsShowcaseOpens() {
        val showcase = openTheShowcaseFromBorissCard(coins = 0f)
        tapText({ showcase.fragment.view }, app.getString(R.string.gift_showcase_send_button))

        // The app's top-up path: the coins showcase, as the app's other gift showcase opens it; nothing is bought.
        val coins = waitFor("the coins showcase") { shadowOf(app).nextStartedActivity }
        assertEquals(ShowcaseActivity::class.java.name, coins.component?.className)
        assertEquals(emptyList<Int>(), giftsOf(showcase.boris))
        assertEquals(0f, state.tx { showcase.anna.balance })

        // Its mobile phone payment (the account's phone), refused by the stand-in with its notice of the unpaid purchase.
        state.tx {
            showcase.anna.phone = "79161234567"
            state.notices["billing-unknown-payment-error"] = "Not paid" to "The payment did not go through"
            state.noticeButtons["billing-unknown-payment-error"] = "OK" to "coins_showcase"
        }
        val coinsShowcase = FromTheLauncher.open(coins) as ShowcaseActivity
        showcase.controller.pause().stop() // the coins showcase covers the gifts showcase
        val root = coinsShowcase.window.decorView
        // The ways to pay stand apart; the chosen way and pack (the first way, the stand-in's 500 coins) look chosen, the
        // others plain, and the chosen look follows a tap.
        val labels = listOf("Mobile phone", "Bank card").map { Rect().apply { shownItem(root, it).findViewById<View>(R.id.payment_type_title).getGlobalVisibleRect(this) } }
        assertTrue(labels[1].left - labels[0].right >= 8 * root.resources.displayMetrics.density)
        val chosen = look(root, "500 coins")
        val plain = look(root, "100 coins")
        assertNotEquals(chosen, plain)
        assertEquals(listOf(chosen, plain), listOf(look(root, "Mobile phone"), look(root, "Bank card")))
        listOf("Bank card", "100 coins").forEach { tapShown(root, it) }
        assertEquals(listOf(chosen, plain, chosen, plain), listOf("Bank card", "Mobile phone", "100 coins", "500 coins").map { look(root, it) })
        listOf("Mobile phone", "500 coins", coinsShowcase.getString(R.string.button_buy)).forEach { tapShown(root, it) }
        waitFor("the phone form") { coinsShowcase.supportFragmentManager.fragments.filterIsInstance<MobilePaymentFragment>().firstOrNull()?.takeIf { it.view != null } }
        tapShown(root, "Pay 399.0 RUB")
        waitFor("the refused payment") { coinsShowcase.supportFragmentManager.fragments.none { it is MobilePaymentFragment }.takeIf { it } }
        // Left, the coins showcase gives the front back to the gifts showcase, which shows the kept notice.
        coinsShowcase.onBackPressedDispatcher.onBackPressed()
        waitFor("the coins showcase closed") { coinsShowcase.isFinishing.takeIf { it } }
        showcase.controller.restart().resume()
        FromTheLauncher.waitForNode(FromTheLauncher.started("the unpaid notice"), "Not paid")
        assertEquals(0f, state.tx { showcase.anna.balance })
    }
}
