/*
 * Sends billing requests to the server through the network calls manager and turns each outcome
 * into calls on the caller's callback. Every public method follows one pattern: build a response
 * handler object, get an api call from the manager with it, then pass both the call and the
 * caller's callback to bindAndExecute. The handlers then receive that callback as a parameter or
 * fetch it through unbindCallback(this). A generic purchase that the server accepts also writes
 * the returned VIP and balance state into the account gateway.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.billing.BillingNetworkSource
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IPurchase
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPaymentForm
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.VipCardsPromoConditions

@Singleton
class BillingController @Inject constructor(
        private val networkCallsManager: MambaNetworkCallsManager,
        private val accountGateway: IAccountGateway
) : BaseController(), BillingNetworkSource {

    /**
     * Reports a store purchase to the server. Only type, bundle, signature, currency and amount
     * are sent; sku and orderId appear only in log messages.
     */
    override fun purchase(type: String, bundle: String, signature: String, sku: String,
                          orderId: String, currency: String, amount: Float,
                          callback: Callbacks.ServerPurchaseCallback) {
        LogHelper.d(logTag, "Send purchase of product $sku, orderId #$orderId to server...")

        val apiCall = networkCallsManager.purchase(type, bundle, signature, currency, amount,
                object : OftenApiResponse<IPurchase, Callbacks.ServerPurchaseCallback>() {
                    override fun onBeforeErrorResolved(processErrorInfo: ProcessErrorInfo) {
                        LogHelper.d(logTag, "Send purchase $sku completed with error: $processErrorInfo, errorType: $errorType")

                        // Error type 21 becomes onPurchaseRejectedByServer, and any other type
                        // becomes onError with null info, so the caller gets no ProcessErrorInfo
                        // on this path. This handler uses the callback captured from purchase's
                        // own parameter, not one passed in by the response object.
                        if (errorType == 21) {
                            callback.onPurchaseRejectedByServer()
                        } else {
                            callback.onError(null)
                        }
                    }

                    override fun onNonullResponse(responseData: IPurchase, callback: Callbacks.ServerPurchaseCallback) {
                        val miniProfile = responseData.miniProfile

                        // The server's mini profile is copied into the account gateway before the
                        // callback fires, so code reacting to acceptance already sees the new
                        // state. The one isVip flag sets both the VIP flag and the VIP
                        // subscription flag, and the subscription is marked as not cancelled.
                        accountGateway.setHasVip(miniProfile.isVip)
                        accountGateway.setHasVipSubscription((miniProfile.isVip))
                        accountGateway.balance = (miniProfile.accountBalance)
                        accountGateway.isSubscriptionCanceled = (false)

                        LogHelper.d(logTag, "Purchase $sku accepted by server")
                        callback.onPurchaseAcceptedByServer()
                    }

                    // Unlike onBeforeErrorResolved, this path passes the full error info on to
                    // onError.
                    override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ServerPurchaseCallback) {
                        LogHelper.d(logTag, "Send purchase $sku impossible because of not resolved error: $processErrorInfo, errorType: $errorType")
                        callback.onError(processErrorInfo)
                    }

                    override fun unbindCallback(): Callbacks.ServerPurchaseCallback? = unbindCallback(this)
                })

        bindAndExecute(apiCall, callback)
    }

    override fun getPaymentTypes(service: String, callback: Callbacks.PaymentTypeCallback) {
        // Asks for the payment types of the given service. The list is handed over as is, cast to
        // the MutableList type the callback expects, not copied.
        val apiCall = networkCallsManager.getPaymentTypes(service, object : OftenApiResponse<List<PaymentType>, Callbacks.PaymentTypeCallback>() {
            override fun onNonullResponse(responseData: List<PaymentType>, callback: Callbacks.PaymentTypeCallback) {
                callback.onGetPaymentTypesSuccess(responseData as MutableList<PaymentType>)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.PaymentTypeCallback) {
                callback.onError(processErrorInfo)
            }

            override fun unbindCallback(): Callbacks.PaymentTypeCallback? = unbindCallback(this)
        })

        bindAndExecute(apiCall, callback)
    }

    override fun purchaseHuaweiInapp(productId: String, purchaseToken: String, callback: Callbacks.ServerPurchaseCallback) {
        // Passing a null subscription id is what makes purchaseHuawei choose the in-app endpoint.
        purchaseHuawei(productId, purchaseToken, null, callback)
    }

    override fun purchaseHuaweiSubscription(productId: String, purchaseToken: String, subscrptionId: String?, callback: Callbacks.ServerPurchaseCallback) {
        purchaseHuawei(productId, purchaseToken, subscrptionId, callback)
    }

    /**
     * Loads the VIP cards payment form. An unresolved error of type 504 is reported as
     * onPromoForbidden, and every other error goes to onError with its info.
     */
    fun getVipCardsPaymentForm(callback: Callbacks.VipCardsPromoInfo<VipCardsPaymentForm>) {
        val apiCall = networkCallsManager.getVipCardsPaymentForm(object : OftenApiResponse<VipCardsPaymentForm, Callbacks.VipCardsPromoInfo<VipCardsPaymentForm>>() {
            override fun onNonullResponse(responseData: VipCardsPaymentForm, callback: Callbacks.VipCardsPromoInfo<VipCardsPaymentForm>) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.VipCardsPromoInfo<VipCardsPaymentForm>) {
                if (errorType == 504) {
                    callback.onPromoForbidden()
                } else {
                    callback.onError(processErrorInfo)
                }
            }

            override fun unbindCallback(): Callbacks.VipCardsPromoInfo<VipCardsPaymentForm>? = unbindCallback(this)
        })

        bindAndExecute(apiCall, callback)
    }

    /**
     * Same flow as getVipCardsPaymentForm, but for the promo conditions, with the same mapping of
     * type 504 to onPromoForbidden.
     */
    fun getVipCardsPromoConditions(callback: Callbacks.VipCardsPromoInfo<VipCardsPromoConditions>) {
        val apiCall = networkCallsManager.getVipCardsPromoConditions(object : OftenApiResponse<VipCardsPromoConditions, Callbacks.VipCardsPromoInfo<VipCardsPromoConditions>>() {
            override fun onNonullResponse(responseData: VipCardsPromoConditions, callback: Callbacks.VipCardsPromoInfo<VipCardsPromoConditions>) {
                callback.onObjectReceived(responseData)
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.VipCardsPromoInfo<VipCardsPromoConditions>) {
                if (errorType == 504) {
                    callback.onPromoForbidden()
                } else {
                    callback.onError(processErrorInfo)
                }
            }

            override fun unbindCallback(): Callbacks.VipCardsPromoInfo<VipCardsPromoConditions>? = unbindCallback(this)
        })

        bindAndExecute(apiCall, callback)
    }


    private fun purchaseHuawei(productId: String, purchaseToken: String, subscrptionId: String?, callback: Callbacks.ServerPurchaseCallback) {
        // NullableApiResponse lets an empty server reply count as well. Both a data response and a
        // null response report onPurchaseAcceptedByServer.
        val apiCallback = object : NullableApiResponse<IApiData, Callbacks.ServerPurchaseCallback>() {
            override fun onNonullResponse(responseData: IApiData, callback: Callbacks.ServerPurchaseCallback) {
                callback.onPurchaseAcceptedByServer()
            }

            override fun onNullResponse(callback: Callbacks.ServerPurchaseCallback) {
                callback.onPurchaseAcceptedByServer()
            }

            override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: Callbacks.ServerPurchaseCallback) {
                // As in purchase, error type 21 means the server rejected the purchase. Other
                // unresolved errors forward their info to onError.
                if (errorType == 21) {
                    callback.onPurchaseRejectedByServer()
                } else {
                    callback.onError(processErrorInfo)
                }
            }

            override fun unbindCallback(): Callbacks.ServerPurchaseCallback? = unbindCallback(this)
        }

        // The subscription id picks the endpoint: null means in-app, anything else means
        // subscription. The manager takes the token first and the product id second, which is the
        // reverse of this method's parameter order.
        val call = if (subscrptionId == null)
            networkCallsManager.purchaseHuaweiInapp(purchaseToken, productId, apiCallback)
        else
            networkCallsManager.purchaseHuaweiSubscription(purchaseToken, productId, subscrptionId, apiCallback)

        bindAndExecute(call, callback)
    }


    /**
     * Rebuilt on each access, and always yields "[ Billing ] BillingController".
     */
    protected val logTag: String
        get() = "[ Billing ] " + BillingController::class.java.simpleName
}
