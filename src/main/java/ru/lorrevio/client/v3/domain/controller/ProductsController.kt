/*
 * Runs two paid requests through NetworkManager: loading the raise products and buying one raise.
 * Each public method builds an anonymous ResponseListener, passes it to the network call, then
 * hands the call and the caller's callback to bindAndExecute from BaseController. Each listener
 * fetches that callback through unbindCallback, lazily on first use, and routes the response to
 * onProductsLoaded, onDisabled, onProductAvailable or onError. The error handlers check
 * isCancelled before notifying the caller.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.holder.IProductsHolder
import ru.lorrevio.client.v2.billing.model.Product
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IPurchase
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.process.IApiCall
import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.BaseProduct
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProductsCallback

/**
 * Контроллер с бизнес-логикой по работе с продуктами.
 *
 * @see IProductsHolder
 */
class ProductsController(
    private val networkManager: NetworkManager,
    private val accountGateway: AccountGateway,
    private val analyticsManager: AnalyticsManager
) : BaseController() {
    /**
     * Загрузить платные поднятия для текущего аутентифицированного пользователя.
     *
     * @param callback Контейнер для обратного вызова.
     */
    fun loadUpProducts(callback: ProductsCallback<BaseProduct>) {
        // The listener is built without the callback; it can reach it only through unbindCallback,
        // so the callback must travel via bindAndExecute below.
        val requestCall: IApiCall = networkManager.getUpProducts(createGetProductsUpListener())

        bindAndExecute(requestCall, callback)
    }

    // region request listeners

    /**
     * Обработчик ответа с информацией о продуктах.
     */
    private fun createGetProductsUpListener(): BaseController.ResponseListener<IProductsHolder> {
        return object : BaseController.ResponseListener<IProductsHolder>() {
            //// MARK: properties
            private val storedCallback: ProductsCallback<BaseProduct>? by lazy {
                // This is resolved on first access, not when the listener is created. The safe
                // cast yields null if the stored callback is of another type, and the handlers
                // then notify nobody.
                unbindCallback(this) as? ProductsCallback<BaseProduct>
            }

            //// MARK: methods
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // A cancelled request reports nothing to the caller.
                if (isCancelled()) return

                storedCallback?.onError(processErrorInfo)
            }

            /**
             * A failed API response may still carry a products holder. If its disableReason is
             * non-blank, the caller gets onDisabled before the base error handling runs.
             */
            override fun onError(apiError: ApiError?) {
                if (!isCancelled()) {
                    storedCallback?.also { cb ->
                        (apiError?.response as? IProductsHolder)?.also { holder ->
                            if (!holder.disableReason.isNullOrBlank()) {
                                cb.onDisabled(holder.disableReason)
                            }
                        }
                    }
                }

                // This runs even when the request was cancelled, so base handling of API errors
                // always happens.
                super.onError(apiError)
            }

            /**
             * Products take priority over a disable reason. With neither, or with a null response,
             * the caller gets onError with null info.
             */
            override fun onSuccess(response: IProductsHolder?) {
                storedCallback?.also { cb ->
                    val products = response?.products?.takeIf { it.isNotEmpty() }
                    // A whitespace-only reason passes this check but is rejected by isNullOrBlank
                    // below, so it falls through to onError(null).
                    val disableReason = response?.disableReason?.takeIf { it.isNotEmpty() }

                    when {
                        // Поднятия доступны
                        products != null -> cb.onProductsLoaded(products)

                        // Поднятие недоступно
                        !disableReason.isNullOrBlank() -> cb.onDisabled(disableReason)

                        // Прочее
                        else -> cb.onError(null)
                    }
                }
            }
        }
    }
    // endregion

    /**
     * Buys the raise in search [product]; the server's message reaches the callback with it.
     */
    fun purchaseProductGetUp(product: Product, callback: Callbacks.ProductCallback) {
        // The listener captures the product so that onProductAvailable can hand it back together
        // with the server's message.
        val requestCall: IApiCall = networkManager.purchaseGetUp(product.productId, createPurchaseGetUpListener(product))

        bindAndExecute(requestCall, callback)
    }

    private fun createPurchaseGetUpListener(product: Product): BaseController.ResponseListener<IPurchase> {
        return object : BaseController.ResponseListener<IPurchase>() {
            private val storedCallback: Callbacks.ProductCallback? by lazy {
                unbindCallback(this) as? Callbacks.ProductCallback
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                if (isCancelled()) return

                storedCallback?.onError(processErrorInfo)
            }

            override fun onSuccess(response: IPurchase?) {
                // A null response gives a null message but still reports the product as available.
                storedCallback?.onProductAvailable(product, response?.message)
            }
        }
    }

    companion object {
        private val TAG = ProductsController::class.java.simpleName
    }
}
