package ru.lorrevio.client.v2.view.showcase

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The VIP showcase, opened through the app's IntentFactory for an account without VIP: it asks the
 * server stand-in for the ways to pay, which it refuses (nothing is sold here), and the showcase
 * ends its loading in its error state.
 */
@RunWith(RobolectricTestRunner::class)
class ShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theRefusedPaymentTypesEndInTheErrorState() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getVipShowcaseIntent(0)
        val activity = Robolectric.buildActivity(ShowcaseActivity::class.java, intent).setup().get()

        val fragment = waitFor("the VIP showcase") {
            activity.supportFragmentManager.fragments.filterIsInstance<VipShowcaseFragment>().firstOrNull()
        }
        waitFor("the refusal") { fragment.mMediator.state.takeIf { it == ShowcaseFragment.STATE_ERROR } }
        assertEquals(View.GONE, fragment.mProgressBar.visibility)
    }
}
