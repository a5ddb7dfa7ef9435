package ru.lorrevio.client.feature.superlike.presentation.showcase

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.chat.ChatFragment
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState
import unnamed.FragmentTags
import unnamed.ScreenRouter
import java.time.LocalDate

/**
 * The super like showcase for a user, opened over a screen without a navigation host as
 * InlineSuperLikeCoordinator opens it there (a dialog under the showcase's tag, with the
 * coordinator's arguments), after signing in on the stand-in: the stand-in sells nothing (its
 * showcase answers payment_required), so the showcase shows its load error.
 */
@RunWith(RobolectricTestRunner::class)
class SuperLikeShowcaseFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theShowcaseShowsTheLoadErrorForASuperLikeThatIsNotSold() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val intent = component.intentFactoryProvider.get().getChatIntent(boris.id.toInt())
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        waitFor("the chat") { activity.supportFragmentManager.findFragmentByTag(ChatFragment.TAG) }

        val args = SuperLikeShowcaseFragment.ShowcaseArgs(
            boris.id, null, 2, SalesCaller.PROFILE_SUPERLIKE, CoubstatFromEvent(CoubstatEventSource.PROFILE), supportsInlineMode = true
        )
        val sheet = args.createFragment().apply { arguments = args.toBundle() }
        ScreenRouter(activity.supportFragmentManager, 0).showDialog(FragmentTags.superLikeShowcaseTag()) { sheet }

        waitFor("the load error") { sheet.viewModel.state.value.takeIf { it == ShowcaseUiState.Error } }
    }
}
