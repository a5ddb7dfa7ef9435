package ru.lorrevio.client.v3.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.lorrevio.client.v3.ui.call.CallActivity
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import ru.lorrevio.client.v3.ui.splash.SplashAnimationActivity
import java.time.LocalDate

/**
 * The chat as a user reaches it: from the launcher, the bottom menu's contacts tab, a tap on the contact's row. Two
 * messages typed and sent show in the chat in their order and reach the stand-in; the emptied field offers no send;
 * a message that the contact writes while the chat is open comes in through the realtime channel. The toolbar's call
 * button (shown as the stand-in allows calls) calls the contact: the stand-in authorizes the call, and the call screen
 * shows the calls engine's conversation starting. The toolbar shows the contact's name and, apart from it, the
 * last visit ("online"); the messages' texts lie whole between the toolbar and the panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChatThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }).orEmpty()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The shown Compose nodes of the activity (each root drawn first, so that what its state added is laid out). */
    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView).filter { it.isShown }
        .filterIsInstance<ViewRootForTest>().flatMap { root ->
            runCatching { (root as View).draw(Canvas()) }
            nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        }

    private fun tagged(activity: Activity, tag: String) = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun tap(node: SemanticsNode) =
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** From the launcher: the bottom menu's contacts tab, then a tap on the row of [name]; answers the chat opened. */
    private fun openChatFromContacts(name: String): ChatFragment {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(NavigationHostActivity::class.java.name, launcher.component?.className)
        val host = Robolectric.buildActivity(NavigationHostActivity::class.java, launcher).setup().get()
        if (shadowOf(host).nextStartedActivity?.component?.className == SplashAnimationActivity::class.java.name) {
            LocalBroadcastManager.getInstance(host).sendBroadcast(Intent("SPLASH_ANIMATION_BORDER_ACTION"))
        }
        tap(waitFor("the contacts tab") { tagged(host, "bottomNavigationItem_contacts") })
        val row = waitFor("the row of $name") {
            nodes(host).firstOrNull { n -> SemanticsActions.OnClick in n.config &&
                nodes(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(name) } } }
        }
        tap(row)
        fun chatIn(fragments: List<Fragment>): ChatFragment? = fragments.firstNotNullOfOrNull { f ->
            (f as? ChatFragment)?.takeIf { it.view != null } ?: chatIn(f.childFragmentManager.fragments) }
        val started = waitFor("the chat") {
            chatIn(host.supportFragmentManager.fragments) ?: generateSequence { shadowOf(host).nextStartedActivity }
                .firstOrNull { it.component?.className == ChatActivity::class.java.name }
        }
        if (started is ChatFragment) return started
        val chat = Robolectric.buildActivity(ChatActivity::class.java, started as Intent).setup().get()
        return waitFor("the chat's view") { chat.supportFragmentManager.findFragmentByTag(ChatFragment.TAG)?.takeIf { it.view != null } as? ChatFragment }
    }

    /** The texts of the chat's message rows, top to bottom. */
    private fun shownMessages(chat: ChatFragment): List<String> {
        val list = chat.requireView().findViewById<RecyclerView>(R.id.messages_list)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .mapNotNull { it.findViewById<TextView>(R.id.message_text)?.text?.toString() }
    }

    private fun rect(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

    /** The chat's shown texts and buttons, other than [v], that lie over [v]. */
    private fun textsOver(chat: ChatFragment, v: View) = views(chat.requireView()).filter {
        it !== v && it.isShown && (it as? TextView)?.let { t -> t.text.isNotEmpty() || t.background != null } == true && Rect.intersects(rect(it), rect(v))
    }

    private fun send(activity: Activity, text: String) {
        val field = waitFor("the message field") { tagged(activity, "chat_text_input") }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        tap(waitFor("the send button") { tagged(activity, "chat_message_send_btn") })
    }

    @Test
    fun twoSentMessagesShowInOrderAndAnIncomingOneJoinsTheOpenChat() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            state.contacts += ServerContact(anna.id, boris.id, null)
            state.messages += ServerMessage(state.nextId(), boris.id, anna.id, "Hello")
        }
        val chat = openChatFromContacts("Boris")
        val activity = chat.requireActivity()
        waitFor("the chat's message") { shownMessages(chat).takeIf { "Hello" in it } }

        send(activity, "How are you?")
        waitFor("the first sent") { shownMessages(chat).takeIf { "How are you?" in it } }
        send(activity, "Fine weather")
        waitFor("both in order") { shownMessages(chat).takeIf { it == listOf("Hello", "How are you?", "Fine weather") } }
        assertEquals(listOf("How are you?", "Fine weather"),
            state.tx { state.messages.filter { it.fromId == anna.id && it.toId == boris.id }.map { it.text } })
        // The toolbar: the name and the last visit ("online", Boris is) both show, neither over the other.
        val name = chat.requireView().findViewById<TextView>(R.id.user_name_age)
        val visit = chat.requireView().findViewById<TextView>(R.id.user_last_visit)
        waitFor("the last visit") { visit.text.takeIf { it.toString() == "online" } }
        assertTrue(name.isShown && visit.isShown && name.text.startsWith("Boris, ") && !rect(name).isEmpty && !rect(visit).isEmpty)
        assertEquals(listOf<View>(), textsOver(chat, name) + textsOver(chat, visit))
        // An incoming and a sent message: each text lies whole in the list, below the toolbar and above the panel.
        val list = rect(chat.requireView().findViewById(R.id.messages_list))
        assertTrue(list.top >= rect(chat.requireView().findViewById(R.id.toolbar)).bottom)
        assertTrue(list.bottom <= rect(chat.requireView().findViewById(R.id.message_panel)).top)
        for (text in listOf("Hello", "How are you?")) {
            val message = views(chat.requireView()).first { it is TextView && it.id == R.id.message_text && it.text.toString() == text }
            assertTrue(text, list.contains(rect(message)) && !rect(message).isEmpty)
            assertEquals(listOf<View>(), textsOver(chat, message))
        }
        // The field is empty again: its button is the gift's, an empty message has no send.
        waitFor("the gift button") { tagged(activity, "chat_message_gift_btn") }
        assertEquals(null, tagged(activity, "chat_message_send_btn"))

        // Boris writes through the stand-in's route with a client of his own; the open chat's realtime channel brings it.
        val post = Request.Builder().url("http://127.0.0.1:${server.port}/v5/users/${anna.id}/post/?message=Hi+Anna")
            .post(ByteArray(0).toRequestBody()).header("Cookie", "sid=${state.openSession(boris.id, null)}").build()
        assertEquals(200, OkHttpClient().newCall(post).execute().use { it.code })
        waitFor("the incoming message") { shownMessages(chat).takeIf { "Hi Anna" in it } }
    }

    @Test
    fun theToolbarsCallButtonCallsTheContactAndTheCallScreenShowsTheCall() {
        signIn(server)
        val state = server.state
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            state.contacts += ServerContact(anna.id, boris.id, null)
            state.messages += ServerMessage(state.nextId(), boris.id, anna.id, "Call me")
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO) // the user allows the microphone
        val activity = openChatFromContacts("Boris").requireActivity()

        val callButton = waitFor("the call button") { views(activity.window.decorView).firstOrNull { it.isShown && it.contentDescription == "Call" } }
        callButton.performClick()
        val intent = waitFor("the call screen") { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == CallActivity::class.java.name } }
        val screen = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        val call = screen.get()
        // The stand-in authorized the call to Boris; the calls engine's conversation waits connecting: the screen says the call starts.
        waitFor("the call on the stand-in") { state.tx { state.calls.singleOrNull { it.callerId == anna.id && it.calleeId == boris.id } } }
        waitFor("the call starting") {
            runCatching { call.window.decorView.draw(Canvas()) }
            nodes(call).takeIf { ns -> listOf("Boris", app.getString(R.string.сall_start_status)).all { w -> ns.any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { w in it.text } } } }
        }
        screen.pause().stop().destroy() // its Compose animations would keep drawing into the next test
    }
}

