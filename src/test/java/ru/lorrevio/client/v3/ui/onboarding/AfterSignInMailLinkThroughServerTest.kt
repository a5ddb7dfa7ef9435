package ru.lorrevio.client.v3.ui.onboarding

import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink

/**
 * A link that the v2 splash kept while signed out (IAppSettingsGateway) is what the onboarding opens after the
 * sign-in (DeepLinkExtractorInteractor.getAndPrepareAfterAuthDeepLink), and it is kept no longer.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSignInMailLinkThroughServerTest {
    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theLinkKeptWhileSignedOutOpensAfterTheSignIn() {
        val component = signIn(server)
        val annaId = server.state.findByLogin("anna@example.org")!!.id
        val link = Uri.parse("https://love.mail.ru/search/?s=mail-secret&u=$annaId")
        component.appSettingsGatewayProvider.get().setLastRedirectionUri(link)

        val viewModel = component.baseViewModelFactoryProvider.get().create(OnboardingViewModel::class.java)
        val links = mutableListOf<DeepLink>()
        viewModel.deepLinkEvent().observeForever { links += it }
        viewModel.onNextClick()

        assertEquals(link, waitFor("the link after the sign-in") { links.firstOrNull() }.uri)
        assertEquals(null, component.appSharedPreferencesProvider.get().lastRedirectionUri)
    }
}
