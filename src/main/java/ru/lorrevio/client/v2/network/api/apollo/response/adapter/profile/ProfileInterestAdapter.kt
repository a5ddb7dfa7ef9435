/*
 * Presents an interest query node as an IMatchedInterest, copying id, text and match flag when the
 * object is built. Parceling writes those three values in that order. CREATOR reads them back as a
 * MatchedInterest, not as this class.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.profile

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.model.api.IMatchedInterest
import ru.lorrevio.client.model.api.v6.MatchedInterest

import unnamed.ProfileQuery

class ProfileInterestAdapter(private val interest: ProfileQuery.InterestNode) : IMatchedInterest {

    /**
     * The interest id is widened to Long with toLong.
     */
    override val id: Long = interest.interestId.toLong()
    override val text: String? = interest.text
    override val matched: Boolean? = interest.matchMy

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue is used for id and matched so that a null match flag can be written. The order
     * id, text, matched is what MatchedInterest(parcel) receives.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeValue(id)
        writeString(text)
        writeValue(matched)
    }

    companion object CREATOR : Parcelable.Creator<MatchedInterest> {
        override fun createFromParcel(parcel: Parcel): MatchedInterest {
            return MatchedInterest(parcel)
        }

        override fun newArray(size: Int): Array<MatchedInterest?> {
            return arrayOfNulls(size)
        }
    }
}
