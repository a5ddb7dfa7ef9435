/*
 * Gson-mapped interest entry with a nullable id, text and matched flag. It is written by hand as
 * both Serializable and parcelable.
 */
package ru.lorrevio.client.model.api.v6

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.model.api.IMatchedInterest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchedInterest(
    @SerializedName("id")
    override val id: Long?,
    @SerializedName("text")
    override val text: String?,
    @SerializedName("matched")
    override val matched: Boolean?
) : IMatchedInterest, Serializable {

    /**
     * Reads fields in the same order writeToParcel writes them: id, text, matched. Changing one
     * side alone shifts every field. The as? casts give null where a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * id and matched use writeValue so their nulls survive the parcel round trip.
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
     * A companion named CREATOR supplies the static field that Android's Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<MatchedInterest> {
        override fun createFromParcel(parcel: Parcel): MatchedInterest {
            return MatchedInterest(parcel)
        }

        override fun newArray(size: Int): Array<MatchedInterest?> {
            return arrayOfNulls(size)
        }
    }
}
