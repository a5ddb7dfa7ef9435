package ru.lorrevio.client.v3.ui.sales

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel
import ru.lorrevio.client.v3.mvp.sales.model.IAdvancedPaymentResultViewModel.Issue
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.RequestKeys

/**
 * The advanced payment (AdvancedPaymentPresenter) of a featured photo: the showcase from
 * getInstantPaymentFeaturePhotoShowcaseIntent offers the stand-in's packs, whose tariffs have no
 * instant payment; with the stand-in's chosen tariff (300 impressions) the order is placed and the
 * advanced payment page opens for it. Its presenter asks for the order's payment types, which the
 * billing stand-in answers unpaid: the page reports a failed payment of the order (provide issue).
 */
@RunWith(RobolectricTestRunner::class)
class AdvancedPaymentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun placesTheOrderAndReportsTheUnpaidPaymentTypes() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        val photoId = state.tx {
            StoredPhoto(state.nextId(), me.id, state.defaultAlbum(me.id).id, ByteArray(1), "image/jpeg")
                .also { state.photos[it.id] = it }.id
        }
        val intent = component.intentFactoryProvider.get()
            .getInstantPaymentFeaturePhotoShowcaseIntent(CoubstatFromEvent.default())
        val activity = Robolectric.buildActivity(FeaturePhotoActivity::class.java, intent).setup().get()

        val showcase = waitFor("the showcase") { activity.showcaseViewModel.showcaseData.value }
        assertEquals(300L, showcase.getSelectedProduct().amount.toLong())
        val results = ArrayList<AdvancedPaymentViewModel.PaymentResult>()
        activity.advancedPaymentViewModel.paymentResult.observeForever { results += it as AdvancedPaymentViewModel.PaymentResult }
        waitFor("the buy button") { activity.findViewById<View>(R.id.get_btn).takeIf { it.isShown } }.performClick()

        // The page (AdvancedPaymentsFragment, with the order's id and volume) reports to the activity and is left again.
        val result = waitFor("the payment result") { results.firstOrNull() }
        assertEquals(listOf(false, showcase.getOrderId(), 300L, Issue.BILLING_PROVIDE_ISSUE),
            listOf(result.successful, result.orderId, result.amount, result.issue))
        val order = state.tx { state.orders.getValue(showcase.getOrderId()) }
        assertEquals(photoId, order.itemId)
        assertEquals(300, order.volume)
    }

    /**
     * The other page (AdvancedPaymentFragment: the NavigationUri.AdvancedPayment route a showcase or the inline super
     * like opens for an order), opened as its route opens from a screen outside a navigation host. The presenter asks
     * the order's payment types, unpaid on the stand-in: the failed result goes out under the key the showcases read,
     * and the page closes.
     */
    @Test
    fun theRoutesPageReportsTheUnpaidPaymentTypesUnderTheShowcasesKey() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        from.navigate(AdvancedPaymentFragment.AdvancedPaymentScreen("77", "superlike", 5, "Super like", "Buy"))
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val results = ArrayList<Bundle>()
        host.supportFragmentManager.setFragmentResultListener(RequestKeys.Keys.advancedPaymentResultKey(), host) { _, b -> results += b }

        val result = waitFor("the payment result") { results.firstOrNull() }
        with(AdvancedPaymentFragment.ResultArgs) {
            assertEquals(listOf(false, "77", 5L, Issue.BILLING_PROVIDE_ISSUE),
                listOf(result.successful, result.orderId, result.amount, result.issue))
        }
        waitFor("the page closed") {
            host.takeIf { h -> h.isFinishing || h.supportFragmentManager.fragments.none { it is AdvancedPaymentFragment } }
        }
    }
}
