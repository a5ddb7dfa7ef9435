/*
 * Holds an order and product pair with trial and subscription day counts as a value that can be
 * compared, hashed and sent through an Android Parcel. Equality, hashing and text output use all
 * four fields, including the private trialDays, and the nested creator reads fields back in the
 * same order writeToParcel writes them.
 */
package ru.lorrevio.client.core.trial

import android.os.Parcel
import android.os.Parcelable

class TrialProduct(
    @get:JvmName("getOrderId") val orderId: String
    , @get:JvmName("getProductId") val productId: String
    , private val trialDays: Int
    , @get:JvmName("getSubscribeDays") val subscribeDays: Int
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is TrialProduct)
            return false

        if (orderId != other.orderId)
            return false

        if (productId != other.productId)
            return false

        if (trialDays != other.trialDays)
            return false

        if (subscribeDays != other.subscribeDays)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + trialDays.hashCode()
        result = 31 * result + subscribeDays.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrialProduct(orderId=$orderId, productId=$productId, trialDays=$trialDays, subscribeDays=$subscribeDays)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout: createFromParcel reads two strings and then two ints
     * in exactly this sequence, so reordering either side swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(productId)
        dest.writeInt(trialDays)
        dest.writeInt(subscribeDays)
    }

    class TrialProductCreator : Parcelable.Creator<TrialProduct> {
        /**
         * A null string read from the parcel throws here through !!, because orderId and productId
         * are non-null.
         */
        override fun createFromParcel(parcel: Parcel): TrialProduct {
            return TrialProduct(
                parcel.readString()!!
                , parcel.readString()!!
                , parcel.readInt()
                , parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TrialProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrialProduct> = TrialProductCreator()
    }
}
