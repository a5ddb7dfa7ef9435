package ru.lorrevio.client.billing

import androidx.lifecycle.LiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import ru.lorrevio.client.core_module.LoadingState.ERROR
import ru.lorrevio.client.core_module.LoadingState.LOADING
import ru.lorrevio.client.core_module.LoadingState.SUCCESS
import ru.lorrevio.client.sales.PlayPaymentProvider
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.core_module.billing.BillingRepository
import unnamed.IcuLogger
import unnamed.LoadingValue
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PurchaseResults
import unnamed.PurchaseUtils
import unnamed.ResultLiveData
import unnamed.SalesCallback

class GooglePlayBillingRepositoryImpl(
    private val serviceSalesController: ServiceSalesController,
) : BillingRepository {

    override fun sendPurchases(purchases: Set<Purchase>, productDetailsMap: Map<String, ProductDetails>): PurchaseResults {
        IcuLogger.info(this, "Send purchases: ${purchases.map(PurchaseUtils::getProductId)}.")

        val results = PurchaseResults(purchases.size)

        // With an empty set no source is added, so the result stays at this LOADING value.
        results.g0(LoadingValue(LOADING))

        // Purchases without known product details are skipped
        purchases.forEach { purchase ->
            val productId = PurchaseUtils.getProductId(purchase)
            // The count passed to PurchaseResults above still includes purchases skipped here.
            val productDetails = productDetailsMap[productId] ?: return@forEach

            // Every status emitted for this purchase is forwarded, keyed by the purchase.
            results.addSource(
                sendPurchase(purchase, productDetails),
            ) { status -> results.updatePurchaseStatus(purchase, status) }
        }

        return results
    }

    private fun sendPurchase(purchase: Purchase, details: ProductDetails): LiveData<LoadingValue<Boolean>> {
        IcuLogger.debug(this, "Send purchase of ${PurchaseUtils.getProductId(purchase)} to server.")

        val paymentRequestParams = PlayPaymentProvider.PaymentParamsBuilder(purchase, details).build()
        val billingResponseLiveData = ResultLiveData<LoadingValue<Boolean>>()

        // Set before sendPayment so that a callback fired synchronously is not overwritten by
        // LOADING.
        billingResponseLiveData.g0(LoadingValue(LOADING))

        serviceSalesController.sendPayment(
            ServiceSalesController.PaymentMethod.GooglePlay.code,
            paymentRequestParams,
            PurchaseCallback(purchase, billingResponseLiveData),
        )

        return billingResponseLiveData
    }

    private class PurchaseCallback(
        private val purchase: Purchase,
        private val liveData: ResultLiveData<LoadingValue<Boolean>>,
    ) : SalesCallback {

        /**
         * Only logs, so this purchase's value stays at LOADING.
         */
        override fun onNotEnoughMoney() {
            IcuLogger.exception(
                this,
                IllegalStateException("GooglePlayBillingRepositoryImpl.notEnoughMoney"),
            )
        }

        /**
         * Handled like onSuccess, so the purchase counts as accepted.
         */
        override fun onAlreadyProvided() {
            IcuLogger.debug(this, "On purchase ${PurchaseUtils.getProductId(purchase)} already provided.")
            liveData.g0(LoadingValue(state = SUCCESS, data = true))
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            IcuLogger.error(this, "Error to send purchase ${PurchaseUtils.getProductId(purchase)} to server.")
            // processErrorInfo is not forwarded, and the value carries only the ERROR state.
            liveData.g0(LoadingValue(state = ERROR))
        }

        override fun onSuccess() {
            IcuLogger.debug(this, "On purchase ${PurchaseUtils.getProductId(purchase)} accepted by server.")
            liveData.g0(LoadingValue(state = SUCCESS, data = true))
        }
    }
}
