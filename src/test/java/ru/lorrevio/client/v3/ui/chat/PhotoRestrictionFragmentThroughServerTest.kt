package ru.lorrevio.client.v3.ui.chat

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Message as ServerMessage
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory
import java.time.LocalDate

/**
 * The photo restriction notice, opened over the chat through its route (PhotoRestrictionFragment.Args):
 * it shows the one-photo texts, and "show only this" removes the held message on the server stand-in
 * and closes the notice.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoRestrictionFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showOnlyThisRemovesTheHeldMessage() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val message = ServerMessage(state.nextId(), anna.id, boris.id, "photo")
        state.tx { state.messages += message }

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getChatIntent(boris.id.toInt())
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val fragment = PhotoRestrictionFragment.Args(1, boris.id, boris.id, message.id).createFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment).addToBackStack(null).commitNow()

        val root = fragment.requireView()
        val expected = listOf(R.string.delicate_photo_warning_title, R.string.delicate_photo_warning_description_one, R.string.show_only_this)
            .map { context.getString(it) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(expected))
        root.findViewById<View>(R.id.btn_show_one).performClick()
        waitFor("the notice closed") { fragment.isAdded.not().takeIf { it } }
        assertTrue(message.removedForSender)
    }
}
