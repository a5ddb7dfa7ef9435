/*
 * Signs in against an in-process BackendServer, adds a second account and opens ChatActivity for
 * it through the component's intent factory. A menu route is then built by hand, and its own
 * fragment is shown as a dialog by FragmentNavigator under the route's back-stack name. The checks
 * read the menu's MessageActionsViewModel state rather than its views.
 */
package ru.lorrevio.client.v3.ui.chat.action

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.chat.ChatFragment
import ru.lorrevio.client.v3.ui.chat.action.model.ChatMessageActionVo
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem
import ru.lorrevio.client.v3.ui.chat.model.BubbleConfiguration
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.FragmentNavigator
import java.time.LocalDate

/**
 * A message's contextual menu over the chat with another user (opened through IntentFactory after
 * signing in on the server stand-in), shown as the router shows its dialog route: it takes the
 * route's actions and centres the reactions' last row of the grid between empty cells.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsContextualMenuFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theMenuShowsTheMessagesActionsAndReactions() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        // The server's id is narrowed with toInt() for getChatIntent.
        val intent = component.intentFactoryProvider.get().getChatIntent(boris.id.toInt())
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The menu is shown only after the chat's fragment is attached, so the dialog opens over a
        // running chat screen.
        waitFor("the chat") { activity.supportFragmentManager.findFragmentByTag(ChatFragment.TAG) }

        val heart = ReactionGridItem.Reaction(ReactionItem(1, "♥", Reaction.ReactionType.SYMBOL))
        val route = MessageActionsContextualMenuFragment.MenuScreen(
            actions = listOf(ChatMessageActionVo.Reply, ChatMessageActionVo.Copy),
            reactions = listOf(heart),
            message = MessageVO.TextBubble("Hi", bubbleConfiguration = BubbleConfiguration.createDefault()),
            isIncoming = true,
            messageReactionId = null
        )
        val menu = route.createFragment() as MessageActionsContextualMenuFragment
        FragmentNavigator(activity.supportFragmentManager, 0).showDialog(route.tabType.backStackName, menu)

        val state = waitFor("the menu") {
            // With the menu as owner, the provider hands back the instance already held in the
            // menu's store for that class. takeIf gives null until the actions arrive, so waitFor
            // keeps polling.
            ViewModelProvider(menu, menu.viewModelFactory)[MessageActionsViewModel::class.java]
                .state.value.takeIf { it.actions.isNotEmpty() }
        }
        assertEquals(listOf(ChatMessageActionVo.Reply, ChatMessageActionVo.Copy), state.actions)
        val empty = ReactionGridItem.Empty
        // One reaction is centred in a row of seven cells, so (7 − 1) / 2 = 3 empty cells sit on
        // each side.
        assertEquals(listOf(empty, empty, empty, heart, empty, empty, empty), state.allReactions)
        assertEquals(true, state.isIncomingMessage)
    }
}
