package ru.lorrevio.client.v3.ui.topup

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import unnamed.LegalUrls

/**
 * The coins showcase, opened as the navigator opens it (IntentFactory.getTopupShowcaseIntent):
 * after the balance from the stand-in it shows its showcase page, whose toolbar's terms item opens
 * the terms of use through ChargeAccountViewPresenter. No showcase is applied to the page (its
 * loader is not built), so its purchase has no order to pay (README: h62d).
 */
@RunWith(RobolectricTestRunner::class)
class ChargeAccountActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theShowcaseOpensAfterTheBalanceAndItsTermsItemOpensTheTerms() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getTopupShowcaseIntent(-1, CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(ChargeAccountActivity::class.java, intent).setup().get()
        val fragment = waitFor("the showcase page") {
            activity.supportFragmentManager.findFragmentByTag(ChargeAccountShowcaseFragment.TAG) as ChargeAccountShowcaseFragment?
        }
        waitFor("the toolbar") { fragment.toolbar?.menu?.findItem(R.id.menuTermsOfUse) }
        fragment.toolbar!!.menu.performIdentifierAction(R.id.menuTermsOfUse, 0)
        assertEquals(LegalUrls.termsUrl, shadowOf(activity).nextStartedActivity.dataString)
    }
}
