/*
 * Turns three kinds of purchase-flow state into Android Bundles and rebuilds them from Bundles,
 * with one key object per state. Each state has a to...Bundle writer and a restore... reader that
 * both go through the same key object, so they agree on the keys. Restoring gives null when a
 * required value is absent, so a partly filled Bundle produces no state rather than defaults.
 * FlowStateKeys and AdvancedShowcaseKeys both declare orderId, serviceId, volume and renewable, so
 * one Bundle holding both states would share those entries.
 */
package ru.lorrevio.client.core_module.products.flow

import android.os.Bundle
import unnamed.BillingGateway.PaymentType
import unnamed.BundleLongDelegate
import unnamed.BundleValueDelegate
import unnamed.NullableBooleanDelegate
import unnamed.BundleStringDelegate
import unnamed.nonNullElementsOrNull
import unnamed.safeLet

class ProductFlowState {

    // Имена свойств используются делегатами как ключи в Bundle
    object AdvancedShowcaseKeys {

        var Bundle.orderId: String? by BundleStringDelegate(null, null)
        var Bundle.serviceId: String? by BundleStringDelegate(null, null)
        var Bundle.volume: Long? by BundleLongDelegate(null, null)
        var Bundle.renewable: Boolean? by NullableBooleanDelegate(null, null)
    }

    object FlowStateKeys {

        var Bundle.orderId: String? by BundleStringDelegate(null, null)
        var Bundle.serviceId: String? by BundleStringDelegate(null, null)
        var Bundle.paymentType: String? by BundleStringDelegate(null, null)
        var Bundle.volume: Long? by BundleLongDelegate(null, null)
        var Bundle.marketProductId: String? by BundleStringDelegate(null, null)
        var Bundle.renewable: Boolean? by NullableBooleanDelegate(null, null)
        var Bundle.providerState: Bundle? by BundleValueDelegate(null, null)
        var Bundle.isRawProduct: Boolean? by NullableBooleanDelegate(null, null)
    }

    /**
     * Its property names differ from those of the other two key objects, so a store payment Bundle
     * does not collide with them.
     */
    object PaymentKeys {

        var Bundle.paymentOrderId: String? by BundleStringDelegate(null, null)
        var Bundle.productId: String? by BundleStringDelegate(null, null)
    }

    /**
     * providerSavedState is stored as a nested Bundle under the providerState key.
     */
    data class FlowState(
        val orderId: String,
        val serviceId: String,
        val paymentType: PaymentType,
        val productVolume: Long,
        val marketProductId: String,
        val renewable: Boolean,
        val providerSavedState: Bundle,
        val isRawProduct: Boolean
    )

    data class StorePaymentState(
        val orderId: String,
        val marketProductId: String
    )

    data class AdvancedShowcaseState(
        val orderId: String,
        val serviceId: String,
        val productVolume: Long,
        val renewable: Boolean
    )

    companion object {

        fun toFlowStateBundle(state: FlowState): Bundle =
            with(FlowStateKeys) {
                val bundle = Bundle()

                bundle.orderId = state.orderId

                bundle.serviceId = state.serviceId

                // Only the type string is stored; restoreFlowState converts it back through
                // PaymentType.fromType.
                bundle.paymentType = state.paymentType.type

                bundle.volume = state.productVolume

                bundle.marketProductId = state.marketProductId

                bundle.renewable = state.renewable

                bundle.providerState = state.providerSavedState

                bundle.isRawProduct = state.isRawProduct

                bundle
            }

        fun toStorePaymentBundle(orderId: String, marketProductId: String): Bundle =
            with(PaymentKeys) {
                val bundle = Bundle()

                bundle.paymentOrderId = orderId

                bundle.productId = marketProductId

                bundle
            }

        fun toAdvancedShowcaseBundle(orderId: String, serviceId: String, volume: Long, renewable: Boolean): Bundle =
            with(AdvancedShowcaseKeys) {
                val bundle = Bundle()

                bundle.orderId = orderId

                bundle.serviceId = serviceId

                bundle.volume = volume

                bundle.renewable = renewable

                bundle
            }

        fun restoreFlowState(state: Bundle): FlowState? {
            // null, если хотя бы одного значения нет в Bundle
            val result = with(FlowStateKeys) {
                // The eight values are passed in a fixed order, and the indexed casts below depend
                // on it.
                nonNullElementsOrNull(
                    state.orderId,
                    state.serviceId,
                    state.paymentType,
                    state.volume,
                    state.marketProductId,
                    state.renewable,
                    state.providerState,
                    state.isRawProduct
                )
            } ?: return null

            // Each cast depends on its position in the call above: index 2 is the payment type
            // string and index 6 the nested provider Bundle. Reordering those arguments makes a
            // cast throw ClassCastException.
            return FlowState(
                result[0] as String,
                result[1] as String,
                PaymentType.fromType(result[2] as String),
                result[3] as Long,
                result[4] as String,
                result[5] as Boolean,
                result[6] as Bundle,
                result[7] as Boolean
            )
        }

        fun restoreStorePaymentState(state: Bundle): StorePaymentState? =
            with(PaymentKeys) {
                // Passes both stored values and the StorePaymentState constructor to safeLet,
                // which decides whether a state is built.
                safeLet(state.paymentOrderId, state.productId, ::StorePaymentState)
            }

        fun restoreAdvancedShowcaseState(state: Bundle): AdvancedShowcaseState? {
            val result = with(AdvancedShowcaseKeys) {
                // Same null rule as restoreFlowState, but over only the four showcase values,
                // whose order sets the indices 0 to 3 used below.
                nonNullElementsOrNull(
                    state.orderId,
                    state.serviceId,
                    state.volume,
                    state.renewable
                )
            } ?: return null

            return AdvancedShowcaseState(
                result[0] as String,
                result[1] as String,
                result[2] as Long,
                result[3] as Boolean
            )
        }
    }
}
