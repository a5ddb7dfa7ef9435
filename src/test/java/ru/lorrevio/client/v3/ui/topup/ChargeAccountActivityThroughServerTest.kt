package ru.lorrevio.client.v3.ui.topup

import org.junit.After
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue
import unnamed.LegalUrls

/**
 * The coins showcase, opened as the navigator opens it (IntentFactory.getTopupShowcaseIntent):
 * after the balance from the stand-in it shows its showcase page, whose toolbar's terms item opens
 * the terms of use through ChargeAccountViewPresenter. The page's sale flow
 * (ChargeAccountSaleFlowsStrategy) loads the stand-in's coin packs; the billing stand-in has no
 * market, so the showcase is a raw one. A chosen pack's purchase places its order, which the
 * stand-in answers unpaid: the page shows the order error notice. A VIP's VIP showcase is the
 * "already charged" page.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeAccountActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theShowcaseShowsTheStandInsCoinsAndAChosenPacksPurchaseEndsInTheOrderError() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getTopupShowcaseIntent(-1, CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(ChargeAccountActivity::class.java, intent).setup().get()
        val fragment = waitFor("the showcase page") {
            activity.supportFragmentManager.findFragmentByTag(ChargeAccountShowcaseFragment.TAG) as ChargeAccountShowcaseFragment?
        }
        waitFor("the toolbar") { fragment.toolbar?.menu?.findItem(R.id.menuTermsOfUse) }
        fragment.toolbar!!.menu.performIdentifierAction(R.id.menuTermsOfUse, 0)
        assertEquals(LegalUrls.termsUrl, shadowOf(activity).nextStartedActivity.dataString)

        val packs = fragment.requireView().findViewById<RecyclerView>(R.id.tariffs_recyclerview)
        waitFor("the coin packs") { packs.findViewHolderForAdapterPosition(2) }
        assertEquals(listOf(100, 500, 1000), fragment.viewModel.products.value!!.map { it.amount })
        assertEquals(500, fragment.viewModel.selectedProduct.value!!.amount)
        assertTrue(fragment.viewModel.isRawShowcase)
        val order = server.state.tx { server.state.orders.values.single { it.service == "topup" } }

        packs.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.purchase_item_container).performClick()
        fragment.requireView().findViewById<View>(R.id.purchase_btn).performClick()
        waitForText(activity.window.decorView, activity.getString(R.string.transaction_text_order_placement_error))
        assertEquals(1000, fragment.viewModel.presentedShowcaseData!!.amount)
        assertEquals(order.id, fragment.viewModel.presentedShowcaseData!!.orderId)

        // A purchase issue of no known kind (the presenter's UNKNOWN) shows the unknown payment error.
        fragment.viewModel.onPurchaseError(IPurchaseIssue.Type.UNKNOWN)
        waitForText(activity.window.decorView, activity.getString(R.string.payment_unknown_error))
    }

    @Test
    fun aVipsVipShowcaseShowsTheChargedPage() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.vip = true }
        val intent = component.intentFactoryProvider.get().getVipOrderedShowcaseIntent(-1, CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(ChargeAccountActivity::class.java, intent).setup().get()
        val page = waitFor("the charged page") {
            activity.supportFragmentManager.findFragmentByTag("charged_account_fragment")?.view
        }
        val button = page.findViewById<TextView>(R.id.purchase_btn)
        assertEquals(activity.getString(R.string.showcase_vip_bought_button_title), button.text.toString())
        assertFalse(button.isEnabled)
    }
}
