/*
 * Turns three kinds of purchase-flow state into Android Bundles and back, so each can be saved and
 * rebuilt later. Each save function writes fields through Bundle extension properties declared in
 * a keys object, and the matching restore function reads them through the same object and returns
 * a data class. Those extension properties are visible only inside their object's scope, so every
 * call wraps its reads and writes in run on that object. A restore returns null when any required
 * value is missing, rather than building a partial state.
 */
package ru.lorrevio.client.core_module.products.flow

import android.os.Bundle
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import unnamed.BundleBooleanDelegate
import unnamed.BundleLongDelegate
import unnamed.BundleParcelableDelegate
import unnamed.BundlePaymentTypeDelegate
import unnamed.BundleStringDelegate
import unnamed.nonNullElementsOrNull
import ru.lorrevio.client.util.notNull

class SaveStateUtil {

    companion object {

        /**
         * Pairs with restoreStorePaymentProviderState: both go through StorePaymentKeys, so a
         * Bundle written here is read back by that function.
         */
        fun saveStorePaymentState(orderId: String, marketProductId: String): Bundle {
            val bundle = Bundle()
            StorePaymentKeys.run {
                bundle.paymentOrderId = orderId
                bundle.skuId = marketProductId
            }
            return bundle
        }

        /**
         * Both values are read through the same StorePaymentKeys properties that
         * saveStorePaymentState writes, and notNull combines them into the state.
         */
        fun restoreStorePaymentProviderState(state: Bundle): StorePaymentState? {
            return StorePaymentKeys.run {
                notNull(
                        state.paymentOrderId,
                        state.skuId
                ) { order, sku ->
                    StorePaymentState(order, sku)
                }
            }
        }

        /**
         * Writes all eight FlowState fields, including the provider's nested Bundle, because
         * restoreFlowState needs every one of them to be present.
         */
        fun saveFlowState(state: FlowState): Bundle {
            val bundle = Bundle()
            FlowKeys.run {
                bundle.orderId = state.orderId
                bundle.serviceId = state.serviceId
                bundle.paymentType = state.paymentType
                bundle.volume = state.productVolume
                bundle.marketProductId = state.marketProductId
                bundle.renewable = state.renewable
                bundle.providerState = state.providerSavedState
                bundle.isRawProduct = state.isRawProduct
            }
            return bundle
        }

        fun restoreFlowState(state: Bundle): FlowState? {
            // The values come back in argument order, so each index used in the casts below must
            // match its position in this call; reordering one without the other breaks the casts.
            return FlowKeys.run {
                // null unless every stored value is present
                nonNullElementsOrNull(
                        state.orderId,
                        state.serviceId,
                        state.paymentType,
                        state.volume,
                        state.marketProductId,
                        state.renewable,
                        state.providerState,
                        state.isRawProduct
                )?.let { values ->
                    FlowState(
                            values[0] as String,
                            values[1] as String,
                            values[2] as IPaymentProviderFabric.PaymentType,
                            values[3] as Long,
                            values[4] as String,
                            values[5] as Boolean,
                            values[6] as Bundle,
                            values[7] as Boolean
                    )
                }
            }

        }

        /**
         * Same pattern as saveFlowState, with four fields written through AdvancedShowcaseKeys.
         */
        fun saveAdvancedShowcaseState(orderId: String, serviceId: String, volume: Long, renewable: Boolean): Bundle {
            val bundle = Bundle()
            AdvancedShowcaseKeys.run {
                bundle.orderId = orderId
                bundle.serviceId = serviceId
                bundle.volume = volume
                bundle.renewable = renewable
            }
            return bundle
        }

        fun restoreAdvancedShowcaseState(state: Bundle): AdvancedShowcaseState? {
            // As in restoreFlowState, values[0] to values[3] follow the argument order, and each
            // cast assumes that the matching delegate stored that type.
            return AdvancedShowcaseKeys.run {
                // null unless every stored value is present
                nonNullElementsOrNull(
                        state.orderId,
                        state.serviceId,
                        state.volume,
                        state.renewable
                )?.let { values ->
                    AdvancedShowcaseState(
                            values[0] as String,
                            values[1] as String,
                            values[2] as Long,
                            values[3] as Boolean
                    )
                }
            }

        }
    }

    data class StorePaymentState(
            val orderId: String,
            val marketProductId: String
    )

    /**
     * The field order matches the positional arguments in restoreFlowState; providerSavedState is
     * the provider's Bundle, kept nested inside the flow Bundle.
     */
    data class FlowState(
            val orderId: String,
            val serviceId: String,
            val paymentType: IPaymentProviderFabric.PaymentType,
            val productVolume: Long,
            val marketProductId: String,
            val renewable: Boolean,
            val providerSavedState: Bundle,
            val isRawProduct: Boolean
    )

    data class AdvancedShowcaseState(
            val orderId: String,
            val serviceId: String,
            val productVolume: Long,
            val renewable: Boolean
    )

    /**
     * These extension properties are members of this object, so they can be reached only inside
     * StorePaymentKeys.run or a similar scope.
     */
    object StorePaymentKeys {
        var Bundle.paymentOrderId by BundleStringDelegate(null, null)
        var Bundle.skuId by BundleStringDelegate(null, null)
    }

    /**
     * FlowKeys and AdvancedShowcaseKeys declare properties with the same names, and the object
     * whose scope is open decides which one applies, so writes to and reads from one Bundle must
     * use the same object.
     */
    object FlowKeys {
        var Bundle.orderId by BundleStringDelegate(null, null)
        var Bundle.serviceId by BundleStringDelegate(null, null)
        var Bundle.paymentType by BundlePaymentTypeDelegate(null, null)
        var Bundle.volume by BundleLongDelegate(null, null)
        var Bundle.marketProductId by BundleStringDelegate(null, null)
        var Bundle.renewable by BundleBooleanDelegate(null, null)
        var Bundle.providerState by BundleParcelableDelegate(null, null)
        var Bundle.isRawProduct by BundleBooleanDelegate(null, null)
    }

    object AdvancedShowcaseKeys {
        var Bundle.orderId by BundleStringDelegate(null, null)
        var Bundle.serviceId by BundleStringDelegate(null, null)
        var Bundle.volume by BundleLongDelegate(null, null)
        var Bundle.renewable by BundleBooleanDelegate(null, null)
    }
}
