package ru.lorrevio.client.v3.ui.onboarding

import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink
import ru.lorrevio.client.v3.ui.login.OnboardingActivity

/**
 * A link that the v2 splash kept while signed out (IAppSettingsGateway) is what the onboarding opens after the
 * sign-in (DeepLinkExtractorInteractor.getAndPrepareAfterAuthDeepLink), and it is kept no longer. A mail link of the
 * signed-in account first has her session checked (ProfileController.getSessionState, Api6 profiles/my/).
 */
@RunWith(RobolectricTestRunner::class)
class AfterSignInMailLinkThroughServerTest {
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theLinkKeptWhileSignedOutOpensAfterTheSignInOnTheCheckedSession() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val link = Uri.parse("https://love.mail.ru/search/?s=${anna.authSecret}&u=${anna.id}")
        fun sessions() = server.state.tx { server.state.sessions.filterValues { it == anna.id }.keys.toSet() }

        // The onboarding screen is the current one (the app keeps it weakly), whose navigator the view model takes.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val viewModel = component.baseViewModelFactoryProvider.get().create(OnboardingViewModel::class.java)
        val links = mutableListOf<DeepLink>()
        viewModel.deepLinkEvent().observeForever { links += it }
        fun openTheKeptLink(): Uri {
            links.clear()
            component.appSettingsGatewayProvider.get().setLastRedirectionUri(link)
            viewModel.onNextClick()
            return waitFor("the link after the sign-in") { links.firstOrNull() }.uri
        }

        // Her session alive: the link goes on as it is, on that session, and she stays signed in.
        val session = sessions()
        assertEquals(link, openTheKeptLink())
        assertEquals(null, component.appSharedPreferencesProvider.get().lastRedirectionUri)
        assertEquals(session, sessions())
        assertEquals(anna.id, component.accountGatewayProvider.get().userId.toLong())

        // Her session ended on the server: the app signs out and in again by the link's secret (authBySecret/).
        server.state.tx { server.state.sessions.values.removeIf { it == anna.id } }
        assertEquals(link, openTheKeptLink())
        assertEquals(1, sessions().size)
        assertNotEquals(session, sessions())
        assertEquals(anna.id, component.accountGatewayProvider.get().userId.toLong())
        onboarding.pause().stop().destroy()
    }
}
