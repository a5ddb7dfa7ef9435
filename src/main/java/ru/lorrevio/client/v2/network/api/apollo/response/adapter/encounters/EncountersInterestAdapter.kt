/*
 * Wraps one interest node as a parcelable IMatchedInterest. writeToParcel writes id, text and
 * matched in that order. CREATOR rebuilds a MatchedInterest, not this adapter, so unparcelling
 * relies on that class reading the same three values in the same order.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.encounters

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.v6.MatchedInterest
import unnamed.EncountersQuery

class EncountersInterestAdapter(interest: EncountersQuery.Node) : IMatchedInterest {

    override val id: Long = interest.interestId.toLong()
    override val text: String? = interest.text
    override val matched: Boolean? = interest.matchMy

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue carries the boxed id and the nullable Boolean, and writeString accepts a null
        // text.
        parcel.writeValue(id)
        parcel.writeString(text)
        parcel.writeValue(matched)
    }

    companion object CREATOR : Parcelable.Creator<MatchedInterest> {

        override fun newArray(size: Int): Array<MatchedInterest?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): MatchedInterest {
            return MatchedInterest(parcel)
        }
    }
}
