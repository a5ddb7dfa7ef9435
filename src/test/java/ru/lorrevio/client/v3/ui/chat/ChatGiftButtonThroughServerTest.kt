package ru.lorrevio.client.v3.ui.chat

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lorrevio.backend.Account
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

/**
 * The chat's gift button, from the launcher: the contacts tab, Boris's row, the message panel's gift button. The gift
 * showcase lists the stand-in's gifts; the tapped gift (20 coins) is the one sent: with coins for it Boris holds it on the
 * stand-in and its price leaves the balance, and the chat shows it on return; with too few the coins showcase opens (as
 * the app's other gift showcase sends a user short of coins) and nothing is bought. The panel's plus and gift buttons
 * show their placeholders' words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChatGiftButtonThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private val state get() = server.state

    /** The chat that the gift button was tapped in. */
    private lateinit var chat: Activity

    /** Anna with [coins] taps the gift of 20 coins in the showcase that the chat with Boris opened, then its send button. */
    private fun sendTheSecondGift(coins: Float): Pair<Account, Activity> {
        val boris = openChat(coins)
        FromTheLauncher.tap(chat, "chat_message_gift_btn")
        val showcase = FromTheLauncher.started("the gift showcase")
        listOf("gift_5", "gift_7", "gift_9").forEach { FromTheLauncher.waitForNode(showcase, it) }
        FromTheLauncher.tap(showcase, "gift_7")
        FromTheLauncher.tap(showcase, "send_gift_btn")
        return boris to showcase
    }

    /** Anna with [coins], from the launcher: the contacts tab, Boris's row; the chat opened. */
    private fun openChat(coins: Float): Account {
        signIn(server)
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            anna.balance = coins
            state.contacts += ServerContact(anna.id, boris.id, null)
            state.messages += ServerMessage(state.nextId(), boris.id, anna.id, "Hi")
        }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java)
        pause()
        FromTheLauncher.tap(host, "Boris")
        val app = RuntimeEnvironment.getApplication()
        // The screens started so far (the list may offer the photo upload first) up to the chat.
        chat = FromTheLauncher.open(waitFor("the chat") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
        })
        pause()
        return boris
    }

    /** A user's pause: the app's buttons drop a tap within 500 ms of the last. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun giftsOf(account: Account) = state.tx { state.gifts.filter { it.toId == account.id }.map { it.type } }

    @Test
    fun theTappedGiftIsSentForTheAccountsCoinsAndShowsInTheChat() {
        val (boris, showcase) = sendTheSecondGift(30f)
        assertEquals(listOf(7), waitFor("the gift on the stand-in") { giftsOf(boris).takeIf { it.isNotEmpty() } })
        assertEquals(10f, state.tx { state.findByLogin("anna@example.org")!!.balance })
        // The showcase closes with its result, which comes back to the chat (and no other screen opens): the gift shows.
        val closed = waitFor("the showcase closed") { shadowOf(showcase).takeIf { showcase.isFinishing } }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        shadowOf(chat).receiveResult(showcase.intent, closed.resultCode, closed.resultIntent)
        val list = chat.findViewById<RecyclerView>(R.id.messages_list)
        waitFor("the gift in the chat") { (0 until list.childCount).firstOrNull { list.getChildAt(it).findViewById<View>(R.id.image_view) != null } }
    }

    /** The panel's plus and gift buttons show their words ("Add", "Gift"): the button's ground shows through the letters of the icon. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePanelsButtonsShowTheirWords() {
        openChat(0f)
        val d = chat.window.decorView
        val screen = Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888).also { d.draw(Canvas(it)) }
        val side = (20 * chat.resources.displayMetrics.density).toInt() // the icon, at the button's middle
        for (tag in listOf("chat_plus_btn", "chat_message_gift_btn")) {
            val middle = FromTheLauncher.waitForNode(chat, tag).boundsInWindow.center
            val icon = (0 until side * side).map { screen.getPixel(middle.x.toInt() - side / 2 + it % side, middle.y.toInt() - side / 2 + it / side) }
            val shape = icon.groupingBy { it }.eachCount().maxBy { it.value }.key
            // A plain placeholder fills the whole icon with its one colour.
            assertTrue("$tag: ${icon.count { it != shape }} of ${icon.size}", icon.count { it != shape } > icon.size / 5)
        }
    }

    @Test
    fun withTooFewCoinsTheCoinsShowcaseOpens() {
        val (boris, _) = sendTheSecondGift(10f)
        val coins = waitFor("the coins showcase") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ShowcaseActivity::class.java.name, coins.component?.className)
        assertEquals(emptyList<Int>(), giftsOf(boris))
        assertEquals(10f, state.tx { state.findByLogin("anna@example.org")!!.balance })
    }
}
