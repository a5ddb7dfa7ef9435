package ru.lorrevio.client.core_module.products.flow

import androidx.lifecycle.LiveData
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.core_module.products.showcase.IOrderPayload
import ru.lorrevio.client.core_module.products.showcase.IProduct
import ru.lorrevio.client.core_module.products.showcase.IOrderPayload as IPayload

interface ISaleFlow<Product : IProduct, Payload : IOrderPayload> {

    enum class PurchaseStatus {
        PURCHASING,
        SUCCEED,
        CANCELLED,
        ADVANCED,
        ERROR
    }

    enum class ErrorType {
        UNKNOWN,
        INVALID_STATE,
        CONCURRENT_PURCHASE,
        PLACE_ORDER,
        MARKET_CONNECTION,
        PAYMENT_INVALID,
        REQUEST_PAYMENT,
        FINALIZE_ERROR,
        MARKET_UNAVAILABLE,
        SERVICE_FORBIDDEN,
        PENDING_PURCHASE,
    }

    val isPurchasing: LiveData<Boolean>

    fun restoreState(stateRegistryOwner: SavedStateRegistryOwner)

    /**
     * [isPurchasing] under the name the sale screens read: whether the purchases restored from the
     * store satisfied the flow.
     */
    val restoredPurchase: LiveData<Boolean>
        get() = isPurchasing

    /**
     * [restoreState] under the name the sale screens call.
     */
    fun bindWithView(stateRegistryOwner: SavedStateRegistryOwner) = restoreState(stateRegistryOwner)

    val purchaseStatus: LiveData<PurchaseStatus>

    /**
     * A plain value, not LiveData, so callers read it on demand and get no change
     * notifications.
     */
    val purchaseError: ErrorType

    fun purchase(product: Product, payload: Payload, isRawProduct: Boolean, advancedPayment: Boolean = false)
}
