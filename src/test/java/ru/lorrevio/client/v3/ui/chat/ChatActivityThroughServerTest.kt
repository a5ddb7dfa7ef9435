package ru.lorrevio.client.v3.ui.chat

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.lorrevio.client.v3.mvp.profile.ProfileContactState
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel
import ru.lorrevio.client.v3.ui.profile.ProfileActivity
import ru.lorrevio.client.v3.ui.profile.ProfileFragment
import java.time.LocalDate

/**
 * The chat with another user, opened through the app's IntentFactory after signing in on the server
 * stand-in: the component injects the screen (its comet binder over CometLiveDataProvider), the chat
 * is set up for the recipient and shows its message panel and the recipient's name in its toolbar; a tap on the toolbar's user info opens the
 * recipient's profile through the chat's presenter.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theChatWithAContactOpens() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val intent = component.intentFactoryProvider.get().getChatIntent(boris.id.toInt())
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()

        val chat = waitFor("the chat") { activity.supportFragmentManager.findFragmentByTag(ChatFragment.TAG) as? ChatFragment }
        waitFor("the chat set up") { chat.getViewModel().initialized.value?.takeIf { it } }
        assertEquals(boris.id.toInt(), chat.getViewModel().recipientId)
        assertEquals(View.GONE, chat.requireView().findViewById<View>(R.id.page_progress).visibility)
        assertTrue(chat.childFragmentManager.findFragmentById(R.id.message_panel) is ChatMessagePanelFragment)
        // The recipient of the chat's page (the stand-in's users/{id}/chat/) fills the toolbar's user info.
        waitForText(chat.requireView().findViewById(R.id.toolbar_user_info_l), "Boris")

        // The toolbar's user info: the chat's presenter (ChatScreenViewPresenter.onOpenProfile) opens the
        // recipient's profile, which shows the stand-in's card of Boris.
        chat.requireView().findViewById<View>(R.id.toolbar_user_info_l).performClick()
        val started = waitFor("the profile started") { shadowOf(activity).nextStartedActivity }
        assertEquals(ProfileActivity::class.java.name, started.component!!.className)
        assertEquals(boris.id.toInt(), ProfileActivity.IntentOptions.getAnketaId(started))
        val profileActivity = Robolectric.buildActivity(ProfileActivity::class.java, started).create().get()
        val profile = waitFor("the profile") { profileActivity.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG) as? ProfileFragment }
        val card = waitFor("the card") { (profile.extractViewModel(ProfileViewModel::class.java).state.value as? ProfileContactState.Data)?.item }
        assertEquals("Boris", card.name)
    }
}
