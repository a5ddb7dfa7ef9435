package ru.lorrevio.client.feature.icebreaker.presentation.variants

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
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.chat.ChatFragment
import unnamed.FragmentNavigator
import java.time.LocalDate

/**
 * The icebreaker sheet over the chat, opened as the app's router opens its screen key (a dialog
 * entry: FragmentNavigator.showDialog under the key's back stack name) after signing in on the
 * server stand-in: its view model asks the server for greetings to the chat's user and shows the
 * ones that come on the account's icebreaker comet channel, on the friendly tab.
 */
@RunWith(RobolectricTestRunner::class)
class IcebreakerVariantsBottomSheetFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSheetShowsTheGreetingsTheServerMade() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val intent = component.intentFactoryProvider.get().getChatIntent(boris.id.toInt())
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        waitFor("the chat") { activity.supportFragmentManager.findFragmentByTag(ChatFragment.TAG) }

        val key = IcebreakerVariantsBottomSheetFragment.FragmentScreenKey(boris.id)
        val sheet = key.createFragment() as IcebreakerVariantsBottomSheetFragment
        FragmentNavigator(activity.supportFragmentManager, 0).showDialog(key.tabType.backStackName, sheet)

        val state = waitFor("the greetings") {
            ViewModelProvider(sheet, sheet.viewModelFactory)[IceBreakerVariantsViewModel::class.java]
                .getState().value as? IcebreakerVariantsBottomSheetFragment.State.Normal
        }
        assertEquals(IceBreakerTopicType.FRIENDLY, state.choosenTopic)
        assertEquals(
            listOf("Hi, Boris!", "Hi, Boris, nice to meet you here.", "Hi, Boris! Nice to meet you here: how is your day going?"),
            state.messages[IceBreakerTopicType.FRIENDLY]
        )
        assertEquals(IceBreakerTopicType.entries.toSet(), state.messages.keys)
    }
}
