package ru.lorrevio.client.v3.ui.chat

import android.app.Activity
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessagePanelViewModel
import ru.lorrevio.client.v3.ui.chat.message.ActionType
import ru.lorrevio.client.v3.ui.chat.message.ChatMessagePanelEvent
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity
import ru.lorrevio.client.v3.ui.chat.photo.ChatPhotoAttachFragment
import ru.lorrevio.client.v3.ui.chat.photo.ChatPhotoAttachViewModel
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity
import ru.lorrevio.client.v3.ui.chat.sticker.StickersBottomSheetFragment

/**
 * The chat's sticker and photo screens, opened as the chat opens them: the message panel's menu item (under its plus
 * button) makes the chat start StickerActivity or ChatAttachPhotoActivity for a result; what is chosen there comes
 * back to the chat, which sends it to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ChatStickersAndPhotosThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + node.children.flatMap { texts(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the innermost clickable node that shows [label], after a user's pause (the app's taps are debounced). */
    private fun click(roots: () -> List<ViewRootForTest>, label: String, drawn: View? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val node = waitFor("\"$label\"") {
            drawn?.let { runCatching { it.draw(Canvas()) } }
            roots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .lastOrNull { SemanticsActions.OnClick in it.config && label in texts(it) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Opens the chat with a new account, and the item [action] of its message panel's menu; answers the chat's activity
     * and the screen it started. The menu is a popup, whose showing never lets the test's looper idle, so the item's
     * click is what its menu hands the panel (ChatMessagePanelEvent.OnAction).
     */
    private fun openFromThePanel(action: ActionType): Pair<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        val component = signIn(server)
        // Animations off (the device setting that Compose reads): the loading spinners ease on a PathEasing, whose path
        // iterator needs a native library that the JVM lacks.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val chatActivity = Robolectric.buildActivity(ChatActivity::class.java,
            component.intentFactoryProvider.get().getChatIntent(boris.id.toInt())).setup().get()
        val chat = waitFor("the chat") { chatActivity.supportFragmentManager.findFragmentByTag(ChatFragment.TAG) as? ChatFragment }
        waitFor("the chat set up") { chat.getViewModel().initialized.value?.takeIf { it } }
        val panel = chat.childFragmentManager.findFragmentById(R.id.message_panel)!!
        waitFor("the plus button") {
            panel.view?.let { composeRoots(it) }?.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?.firstOrNull { it.config.getOrElse(SemanticsProperties.TestTag) { "" } == "chat_plus_btn" }
        }
        chat.getMessagePanelViewModel().let { it as ChatMessagePanelViewModel }.onEvent(ChatMessagePanelEvent.OnAction(action))
        return chatActivity to waitFor("the screen started for a result") { shadowOf(chatActivity).nextStartedActivityForResult }
    }

    @Test
    fun theStickerButtonShowsTheServersStickersAndTheChosenOneIsSent() {
        server.state.tx { server.state.stickers[3] = false; server.state.stickers[5] = true }
        val (chatActivity, started) = openFromThePanel(ActionType.SEND_STICKER)
        assertEquals(StickerActivity::class.java.name, started.intent.component!!.className)

        val stickers = Robolectric.buildActivity(StickerActivity::class.java, started.intent).setup().get()
        val sheet = waitFor("the sticker sheet") {
            stickers.supportFragmentManager.fragments.firstOrNull { it is StickersBottomSheetFragment && it.view != null } as? StickersBottomSheetFragment
        }
        assertEquals(listOf(3, 5), waitFor("the stickers") { sheet.viewModel.state.value.stickers.takeIf { it.isNotEmpty() } }.map { it.id })
        // Stickers are for VIP only, and the stand-in has no paid accounts: the chosen sticker opens the VIP showcase.
        click({ composeRoots(sheet.requireView()) }, "sticker_with_id_5", sheet.requireView())
        assertNotNull(waitFor("the VIP showcase") { shadowOf(stickers).nextStartedActivity })

        // As for a VIP account: the sheet hands the sticker back, the sticker screen ends with it, and the chat sends it.
        sheet.returnSelectedSticker(5)
        val result = shadowOf(stickers)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(chatActivity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val sent = waitFor("the sticker on the server") { server.state.tx { server.state.messages.firstOrNull { it.type == "Sticker" } } }
        assertEquals("5", sent.text)
    }

    @Test
    fun thePhotoButtonShowsTheAlbumAndTheChosenPhotoIsSent() {
        val (chatActivity, started) = openFromThePanel(ActionType.ADD_PHOTO)
        assertEquals(ChatAttachPhotoActivity::class.java.name, started.intent.component!!.className)
        val me = server.state.findByLogin("anna@example.org")!!
        val photo = server.state.tx {
            StoredPhoto(server.state.nextId(), me.id, server.state.defaultAlbum(me.id).id, ByteArray(1), "image/jpeg")
                .also { server.state.photos[it.id] = it }
        }

        val attach = Robolectric.buildActivity(ChatAttachPhotoActivity::class.java, started.intent).setup().get()
        val screen = waitFor("the photo choice") {
            attach.supportFragmentManager.fragments.firstOrNull { it is ChatPhotoAttachFragment && it.view != null }
        }
        val model = ViewModelProvider(screen)[ChatPhotoAttachViewModel::class.java]
        assertEquals(listOf(photo.id.toString()), waitFor("the album's photos") { model.uiState.value.photos.takeIf { it.isNotEmpty() } }.map { it.id })
        model.togglePhotoSelection(photo.id.toString()) // as a tap on the photo in the grid
        val send = attach.getString(R.string.button_send) + " (1)"
        waitFor("\"$send\"") {
            composeRoots(screen.requireView()).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { send in texts(it) }
        }
        // As the send button's tap (its semantics' click does not reach the button's handler in the test's window).
        model.onSendClick()
        val result = waitFor("the chosen photo") { shadowOf(attach).takeIf { it.resultCode == Activity.RESULT_OK } }
        shadowOf(chatActivity).receiveResult(started.intent, result.resultCode, result.resultIntent)
        val sent = waitFor("the photo message on the server") { server.state.tx { server.state.messages.firstOrNull { it.type == "AttachPhoto" } } }
        assertEquals(listOf(photo.id), sent.photoIds)
    }
}
