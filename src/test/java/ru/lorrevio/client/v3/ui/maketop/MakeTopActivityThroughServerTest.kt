package ru.lorrevio.client.v3.ui.maketop

import android.view.View
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The make-top showcase, opened with the intent the navigator's instant-payment "up" showcase
 * takes: the stand-in sells nothing (its showcase answers payment_required), so the screen shows
 * its load error in place of the offer: its texts and buy button are hidden beside it.
 */
@RunWith(RobolectricTestRunner::class)
class MakeTopActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheLoadErrorForAShowcaseThatIsNotSold() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getInstantPaymentMakeTopShowcaseIntent()
        val activity = Robolectric.buildActivity(MakeTopActivity::class.java, intent).setup().get()

        // The layout shows every view until the fragment renders a state.
        waitFor("the load error") {
            activity.findViewById<View>(R.id.error_tv).takeIf { it.isShown && !activity.findViewById<View>(R.id.content).isShown }
        }
        listOf(R.id.buy_top_status_tv, R.id.buy_top_days_tv, R.id.action, R.id.btn_description).forEach {
            assertFalse(activity.resources.getResourceEntryName(it), activity.findViewById<View>(it).isShown)
        }
    }
}
