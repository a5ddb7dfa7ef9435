/*
 * ISubscriptionService implementation, mutable only in renewingState, that adds two private flags
 * read through isNeedSynchronize and isHaveNativePurchase. equals, hashCode and toString are
 * written by hand over all six constructor values.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService

/**
 * Subscription info with flags for synchronization and native purchase.
 */
class SynchronizableSubscription(override val subscriptionType: String,
                                 override val isCancelable: Boolean,
                                 override val cancellationInstruction: String?,
                                 private val needSynchronize: Boolean,
                                 private val haveNativePurchase: Boolean,
                                 override var renewingState: ISubscriptionService.RenewingState) : ISubscriptionService {

    fun isHaveNativePurchase() = haveNativePurchase

    fun isNeedSynchronize() = needSynchronize

    /**
     * Equality covers all six values, including the mutable renewingState, so two equal instances
     * stop being equal once one changes its renewing state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only SynchronizableSubscription qualifies; another ISubscriptionService with the same
        // values is not equal.
        if (other !is SynchronizableSubscription) return false

        if (subscriptionType != other.subscriptionType) return false
        if (isCancelable != other.isCancelable) return false
        if (cancellationInstruction != other.cancellationInstruction) return false
        if (needSynchronize != other.needSynchronize) return false
        if (haveNativePurchase != other.haveNativePurchase) return false
        if (renewingState != other.renewingState) return false

        return true
    }

    /**
     * Folds the same six values with the multiplier 31, a null cancellationInstruction counting as
     * 0; since renewingState is var, the hash changes whenever it is reassigned.
     */
    override fun hashCode(): Int {
        var result = subscriptionType.hashCode()
        result = 31 * result + isCancelable.hashCode()
        result = 31 * result + (cancellationInstruction?.hashCode() ?: 0)
        result = 31 * result + needSynchronize.hashCode()
        result = 31 * result + haveNativePurchase.hashCode()
        result = 31 * result + renewingState.hashCode()
        return result
    }

    /**
     * Includes the private flags as well as the public properties.
     */
    override fun toString(): String {
        return "SynchronizableSubscription(subscriptionType=$subscriptionType, isCancelable=$isCancelable, cancellationInstruction=$cancellationInstruction, needSynchronize=$needSynchronize, haveNativePurchase=$haveNativePurchase, renewingState=$renewingState)"
    }
}
