package ru.lorrevio.client.v3.ui.common.compose.component.contact

import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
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
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment

/**
 * The contacts list's Compose screen, as ContactsActivity shows it in its ContactsFragment: after
 * signing in on the stand-in, the list of an account with one contact (a message from it) shows the chats title and that
 * contact's name (loaded through the list's view model); a tap on the row opens the chat with that contact (the view
 * model's OpenChat event, which the fragment collects).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ContactsScreenThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theListShowsTheAccountsContactAndATapOpensTheChat() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx {
            server.state.contacts += ServerContact(anna.id, boris.id, null)
            server.state.messages += ServerMessage(server.state.nextId(), boris.id, anna.id, "Hello")
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()

        val activity = Robolectric.buildActivity(ContactsActivity::class.java,
            IntentFactory(app, app.packageName).getContactsIntent()).setup().get()

        val list = waitFor("the list's view") {
            activity.supportFragmentManager.fragments.firstOrNull { it is ContactsFragment && it.view != null }
        }
        val owner = (list.view as ViewGroup).getChildAt(0) as ViewRootForTest
        fun shown() = texts(owner.semanticsOwner.unmergedRootSemanticsNode)
        waitFor("the chats title") { shown().takeIf { app.getString(R.string.chats) in it } }
        // As in AccountEventsThroughServerTest: the test window draws no frames, so each step draws the list's view, which
        // lays out the rows that the loaded page adds (the drawing itself then fails on legacy graphics' null bitmap).
        waitFor("Boris") {
            runCatching { list.requireView().draw(Canvas()) }
            shown().firstOrNull { it.startsWith("Boris") }
        }
        // The outermost clickable node that holds the name: the row (its avatar and parts inside it come after).
        fun rows(node: SemanticsNode): List<SemanticsNode> = listOfNotNull(node.takeIf {
            SemanticsActions.OnClick in it.config && texts(it).any { t -> t.startsWith("Boris") } }) + node.children.flatMap { rows(it) }
        rows(owner.semanticsOwner.unmergedRootSemanticsNode).first().config[SemanticsActions.OnClick].action!!.invoke()
        // The screens started so far (the list may offer the photo upload first) up to the chat.
        val chat = waitFor("the chat") {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name }
        }
        assertEquals(boris.id.toInt(), chat.getIntExtra(ChatScreenViewModel.ScreenArguments.RECIPIENT_ID, 0))
    }
}
