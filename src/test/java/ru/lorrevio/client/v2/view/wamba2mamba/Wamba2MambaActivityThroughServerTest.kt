package ru.lorrevio.client.v2.view.wamba2mamba

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The move to the sister app, opened through the app's IntentFactory on the page that the resolving
 * error names: the offer starts the account's migration on the server stand-in, the welcome page
 * finishes it; each shows its own words.
 */
@RunWith(RobolectricTestRunner::class)
class Wamba2MambaActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theOfferStartsAndTheWelcomeFinishesTheMigration() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val intents = component.intentFactoryProvider.get()

        val offer = Robolectric.buildActivity(Wamba2MambaActivity::class.java,
            intents.getWamba2MambaIntent(Wamba2MambaActivity.SCREEN_OFFER)).setup().get()
        waitForText(offer.window.decorView, offer.getString(R.string.wamba_2_mamba_offer_title))
        waitForText(offer.window.decorView, offer.getString(R.string.wamba_2_mamba_offer_body).replace("*", ""))
        assertEquals("started", waitFor("the started migration") { server.state.tx { anna.migrations["wamba-mamba"] } })

        val welcome = Robolectric.buildActivity(Wamba2MambaActivity::class.java,
            intents.getWamba2MambaIntent(Wamba2MambaActivity.SCREEN_WELCOME)).setup().get()
        waitForText(welcome.window.decorView, welcome.getString(R.string.wamba_2_mamba_welcome_body))
        waitFor("the finished migration") { server.state.tx { anna.migrations["wamba-mamba"]?.takeIf { it == "finished" } } }
    }
}
