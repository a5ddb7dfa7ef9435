package ru.lorrevio.client.v2.view.billing.flow

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.view.showcase.CoinsShowcaseFragment
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivity

/**
 * The mobile payment form, opened as the coins showcase (through the app's IntentFactory) opens it:
 * its buy button runs the mobile purchase flow, which shows the tariff and the masked phone that the
 * server stand-in's payment form names; paying is refused (unpaid), and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
class MobilePaymentFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheTariffAndPhoneAndThePaymentStaysUnpaid() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.phone = "79161234567" }
        val intent = component.intentFactoryProvider.get().getCoinsShowcaseIntent(0, CoubstatFromEvent())
        val activity = Robolectric.buildActivity(ShowcaseActivity::class.java, intent).setup().get()
        val showcase = waitFor("the coins showcase") {
            activity.supportFragmentManager.fragments.filterIsInstance<CoinsShowcaseFragment>().firstOrNull()
        }
        waitFor("the tariff") { showcase.mBuyButton?.takeIf { it.isEnabled } }.performClick()

        val form = waitFor("the phone form") {
            activity.supportFragmentManager.fragments.filterIsInstance<MobilePaymentFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        waitForText(form.requireView(), "500 coins")
        assertEquals("Pay 399.0 RUB", form.mBuyButton.text.toString())
        assertTrue(form.mDescription.text.toString(), "***" in form.mDescription.text)

        form.mBuyButton.performClick()
        waitFor("the refused payment") {
            activity.supportFragmentManager.fragments.none { it is MobilePaymentFragment }.takeIf { it }
        }
    }
}
