/*
 * Holds popularity hit counts per source, parsed by Gson and passed between components in a
 * Parcel. The Parcel constructor and writeToParcel must keep the same order of nine ints, because
 * a Parcel carries no field names.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.lorrevio.client.model.api.IPopularityHitStat

data class PopularityHitStat(
        @SerializedName("search") override val search: Int,
        @SerializedName("photoline") override val photoline: Int,
        @SerializedName("gifts") override val gifts: Int,
        @SerializedName("videostream") override val videostream: Int,
        @SerializedName("messenger") override val messenger: Int,
        @SerializedName("hitlist") override val hitlist: Int,
        @SerializedName("photolike") override val photolike: Int,
        @SerializedName("direct") override val direct: Int,
        @SerializedName("favorites") override val favorites: Int
) : IPopularityHitStat {

    /**
     * Reads the fields by position, so a new field must be added here and in writeToParcel at the
     * same position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(search)
        parcel.writeInt(photoline)
        parcel.writeInt(gifts)
        parcel.writeInt(videostream)
        parcel.writeInt(messenger)
        parcel.writeInt(hitlist)
        parcel.writeInt(photolike)
        parcel.writeInt(direct)
        parcel.writeInt(favorites)
    }

    /**
     * Zero, because the parcel holds only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PopularityHitStat> {
        override fun createFromParcel(parcel: Parcel): PopularityHitStat {
            return PopularityHitStat(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PopularityHitStat?> {
            return arrayOfNulls(size)
        }
    }
}
