/*
 * Parses one interest with a nullable id, text and matched flag, and writes and reads it through
 * an Android Parcel by hand.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.model.api.IMatchedInterest
import com.google.gson.annotations.SerializedName

data class InterestResponse(
    @SerializedName("id")
    override val id: Long?,
    @SerializedName("text")
    override val text: String?,
    @SerializedName("matched")
    override val matched: Boolean?
) : RetrofitResponseApi6(),
    IMatchedInterest {

    /**
     * readValue with a cast via as? gives null when a null was written or the stored value has
     * another type, so all three fields survive a round trip even when null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    /**
     * The write order id, text, matched has to match the read order in the parcel constructor, or
     * the fields get shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(text)
        parcel.writeValue(matched)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The CREATOR companion is what Android uses to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InterestResponse> {
        override fun createFromParcel(parcel: Parcel): InterestResponse {
            return InterestResponse(parcel)
        }

        override fun newArray(size: Int): Array<InterestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
