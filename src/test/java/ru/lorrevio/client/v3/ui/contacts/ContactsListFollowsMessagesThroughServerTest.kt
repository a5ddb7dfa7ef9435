package ru.lorrevio.client.v3.ui.contacts

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Contact as ServerContact
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import java.time.LocalDate

/**
 * The contacts tab from the launcher: Boris's row shows his two unread messages' count; a message that he writes while
 * the list shows comes through the realtime channel's contact event and updates the row (text and count); one that
 * Anna sends from the chat that the row opens shows in the row on her return, the count gone with the read messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContactsListFollowsMessagesThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theRowMarksUnreadAndFollowsAReceivedAndASentMessage() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            state.contacts += ServerContact(anna.id, boris.id, null)
            repeat(2) { state.messages += ServerMessage(state.nextId(), boris.id, anna.id, "Hello") }
        }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java)
        // The row's texts after the name: the last message and the unread count, if any.
        fun row(vararg shown: String) = waitFor("Boris's row with ${shown.toList()}") {
            FromTheLauncher.nodes(host).map { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                .firstOrNull { it.firstOrNull()?.startsWith("Boris") == true && it.drop(1) == shown.toList() }
        }
        row("Hello", "2")

        val post = Request.Builder().url("http://127.0.0.1:${server.port}/v5/users/${anna.id}/post/?message=Are+you+there")
            .post(ByteArray(0).toRequestBody()).header("Cookie", "sid=${state.openSession(boris.id, null)}").build()
        assertEquals(200, OkHttpClient().newCall(post).execute().use { it.code })
        row("Are you there", "3")

        FromTheLauncher.tap(host, "Are you there")
        val intent = waitFor("the chat") {
            generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
        }
        val list = SignedInThroughServer.launched!!
        list.pause().stop() // the chat covers the list
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        FromTheLauncher.type(chat.get(), "chat_text_input", "Yes, here")
        FromTheLauncher.tap(chat.get(), "chat_message_send_btn")
        waitFor("the sent message") { state.tx { state.messages.firstOrNull { it.fromId == anna.id && it.text == "Yes, here" } } }
        chat.get().onBackPressedDispatcher.onBackPressed()
        chat.pause().stop().destroy()
        list.restart().resume()
        row("Yes, here")
    }
}
