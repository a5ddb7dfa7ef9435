package ru.lorrevio.client.v3.ui.vipcardspromo

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The VIP bank-card promo, opened through the app's IntentFactory: it loads the promo's
 * conditions and card form from the stand-in and shows the promo price, the usual price and the
 * promo's days.
 */
@RunWith(RobolectricTestRunner::class)
class VipCardsPromoActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheConditionsThatTheServerOffers() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getVipCardsPromoIntent()
        val activity = Robolectric.buildActivity(VipCardsPromoActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        waitForText(root, "99 RUB")
        waitForText(root, "299 RUB")
        waitForText(root, activity.getString(R.string.vip_cards_promo_days, 7))
    }
}
