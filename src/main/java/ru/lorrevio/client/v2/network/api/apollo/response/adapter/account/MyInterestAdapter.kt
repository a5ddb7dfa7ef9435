/*
 * Presents a MyInterestFragment as an IMatchedInterest, copying its id and text and fixing matched
 * to true, and makes it Parcelable.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.v6.MatchedInterest

import unnamed.MyInterestFragment

data class MyInterestAdapter(val interest: MyInterestFragment): IMatchedInterest {
    override val id = interest.id
    override val text = interest.text
    override val matched = true

    override fun toString(): String {
        return "MyInterestAdapter(interest=$interest)"
    }

    /**
     * Reading back produces a MatchedInterest from the parcel, not a new instance of this class.
     */
    companion object CREATOR : Parcelable.Creator<MatchedInterest> {
        override fun createFromParcel(parcel: Parcel): MatchedInterest {
            return MatchedInterest(parcel)
        }

        override fun newArray(size: Int): Array<MatchedInterest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Values are written in the order id, text, matched, and the reading side must take them
        // in the same order.
        parcel.writeValue(id)
        parcel.writeString(text)
        parcel.writeValue(matched)
    }
}
