/*
 * Interest entry that Gson builds from JSON and that Android passes between components through a
 * Parcel. The parcel constructor and writeToParcel must handle the same three fields in the same
 * order: id, text, matched.
 */
package ru.lorrevio.client.model.api.v6

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.model.api.IMatchedInterest

import com.google.gson.annotations.SerializedName

data class Interest(
        @SerializedName("id")
        override val id: Long?,
        @SerializedName("text")
        override val text: String?,
        @SerializedName("matched")
        override val matched: Boolean?
) : IMatchedInterest {

    /**
     * readValue with a safe cast keeps nulls, so a missing id or matched comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used instead of writeLong so that a null id survives the round trip.
        parcel.writeValue(id)
        parcel.writeString(text)
        parcel.writeValue(matched)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR field to rebuild Interest objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Interest> {
        override fun createFromParcel(parcel: Parcel): Interest {
            return Interest(parcel)
        }

        override fun newArray(size: Int): Array<Interest?> {
            return arrayOfNulls(size)
        }
    }
}
