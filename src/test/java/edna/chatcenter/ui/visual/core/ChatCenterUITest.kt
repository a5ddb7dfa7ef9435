package edna.chatcenter.ui.visual.core

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import edna.chatcenter.core.config.transport.ChatNetworkConfig
import edna.chatcenter.core.config.transport.ChatTransportConfig
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.state.ChatState
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.ChatConfig
import edna.chatcenter.ui.visual.activities.ChatActivity
import edna.chatcenter.ui.visual.controllers.ChatController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The chat screen as the SDK opens it: after init, its chat activity shows the chat fragment with
 * the input field, bound to the controller that init registered.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCenterUITest {

    @Test
    fun initThenTheChatActivityShowsTheChatScreenWithItsInputField() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatCenter = ChatCenterUI(context)
        chatCenter.init("provider-1", ChatConfig(ChatTransportConfig("http://127.0.0.1:1/"), ChatNetworkConfig()))

        val controller = LocatorContext.locator.resolveInstance(ChatController::class).instance as ChatController
        val chatState = LocatorContext.locator.resolveInstance(ChatState::class).instance as ChatState
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup()

        assertSame(activity.get(), chatCenter.getChatActivity())
        val fragment = chatCenter.getChatFragment()
        assertNotNull(fragment)
        val input = fragment!!.requireView().findViewById<EditText>(R.id.inputEditView)!!
        assertTrue(input.isShown)
        assertTrue(input.isEnabled)
        assertSame(fragment, controller.fragment?.get())
        assertTrue(controller.isViewStarted())
        assertTrue(chatState.isChatWindowActive())

        activity.stop()
        assertFalse(chatState.isChatWindowActive())
    }
}
