package edna.chatcenter.ui.visual.core

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.slider.Slider
import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.config.transport.ChatTransportConfig
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.ScheduleInfo
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.serviceLocator.coreSLModule
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.ChatConfig
import edna.chatcenter.ui.visual.activities.ChatActivity
import edna.chatcenter.ui.visual.controllers.ChatController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The chat screen's input state and the read state of the operator's messages as the user scrolls. */
@RunWith(RobolectricTestRunner::class)
class ChatCenterUIReadStateTest {

    /**
     * The SDK keeps the first Context that it resolves for the rest of the process, while each test
     * has its own application: the next test resolves its own again.
     */
    @After
    fun forgetThisTestsContext() {
        coreSLModule.declarationRegistry[Context::class] = coreSLModule.lazySingleton { ContextHolder.context }
    }

    /**
     * Returns the SDK object; the chat activity built here is not kept, tests reach the screen
     * through getChatFragment().
     */
    private fun openChat(config: ChatConfig): ChatCenterUI {
        val chatCenter = ChatCenterUI(ApplicationProvider.getApplicationContext<Context>())
        chatCenter.init("provider-1", config)
        Robolectric.buildActivity(ChatActivity::class.java).setup()
        // Runs what the activity's start posted to the main looper, so the fragment's view is
        // ready when this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return chatCenter
    }

    @Test
    fun theInputIsReadOnlyWhileTheAppTurnsItOffAndDisabledWhileNoOperatorAnswers() {
        // The config is kept so the test can change userInputEnabled on the same object that init
        // was given.
        val config = ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig())
        val view = openChat(config).getChatFragment()!!.requireView()
        val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
        val input = view.findViewById<EditText>(R.id.inputEditView)!!
        val attach = view.findViewById<Button>(R.id.addAttachment)!!

        // The change on the live config reaches the screen once the looper runs.
        config.userInputEnabled = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(input.isEnabled)
        assertFalse(attach.isEnabled)
        // While the input is turned off its hint is the read-only text.
        assertEquals(view.context.getString(R.string.ecc_chat_available_readonly_text), input.hint.toString())

        config.userInputEnabled = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(input.isEnabled)
        // With the input back on, the hint returns to the normal one.
        assertEquals(view.context.getString(R.string.ecc_input_hint), input.hint.toString())

        // A schedule with false as its last value disables the input; isSendDuringInactive then
        // enables it again. Each change is applied by calling refreshUserInputState directly.
        controller.currentScheduleInfo = ScheduleInfo(1L, "Operators answer from 9:00", false)
        controller.refreshUserInputState()
        assertFalse(input.isEnabled)
        controller.isSendDuringInactive = true
        controller.refreshUserInputState()
        assertTrue(input.isEnabled)
    }

    @Test
    fun scrollingMarksTheOperatorMessagesInViewReadAndTheScrollDownButtonGoesToTheLastUnread() {
        val fragment = openChat(ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig())).getChatFragment()!!
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.chatItemsRecycler)!!
        val scrollDown = view.findViewById<View>(R.id.scrollDownButtonContainer)!!
        // Measures and lays out the list at exactly 480 by 400 pixels, so which rows are in view
        // is fixed after each change.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 400)
        }
        // Thirty operator messages with times and ids 1 to 30; the list keeps these objects, so
        // their read flags can be checked here.
        val messages = (1L..30L).map { ConsultPhrase("Message $it", it, "op-1", "Anna", "m-$it") }

        fragment.addChatItems(messages)
        layOut()
        // Jumps to the top without animation; the layout after it places the first rows in view.
        fragment.scrollToPosition(0, false)
        layOut()
        // A 30-pixel scroll from the top keeps the first rows in view and runs the read marking
        // for what is visible.
        list.scrollBy(0, 30)

        // The second message is in view and so read; the thirtieth is far below the 400-pixel view
        // and stays unread.
        assertEquals(true, messages[1].read)
        assertNotEquals(true, messages[29].read)
        // With unread messages below, the scroll-down button shows.
        assertTrue(scrollDown.isShown)

        // The button goes to the last unread message; once the looper runs it is in view and
        // marked read.
        scrollDown.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, messages[29].read)
    }

    @Test
    fun theQuotesVoicePreviewShowsThePlayersPositionWhilePlaying() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val fragment = openChat(ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig())).getChatFragment()!!
        val uri = Uri.parse("file:///voice.ogg")
        // Registers the file's data source with the shadow player: 5000 ms long with no
        // preparation delay, so playback starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(5000, 0))
        val voice = FileDescription("client-1", uri, 10, 1L)
        // The voice file becomes the fragment's current file, the one the quote layout previews.
        fragment.setFileDescription(voice)
        fragment.quoteLayoutHolder!!.init(5000, 0, false)

        fragment.fdMediaPlayer!!.processPlayPause(voice)
        // Advancing the looper clock by 1500 ms plays that long in the shadow player; the slider
        // must have reached at least 1000, which leaves room for the interval at which it is
        // updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        val slider = fragment.requireView().findViewById<Slider>(R.id.quoteSlider)!!
        assertTrue(slider.value >= 1000f)
    }
}
