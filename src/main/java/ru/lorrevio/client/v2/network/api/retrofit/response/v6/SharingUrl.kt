/*
 * Pairs a raw sharing-method string with an optional URL, filled from JSON and also passed between
 * Android components as a Parcelable.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import android.os.Parcel
import android.os.Parcelable

import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.v2.network.api.data.ISharingInfo

import com.google.gson.annotations.SerializedName

data class SharingUrl(
    @field:SerializedName("sharingMethod")
    override val sharingMethod: String,

    @field:SerializedName("url")
    override val url: String?
) : ISharingInfo, Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null method string here throws,
     * while url may be null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sharingMethod)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Resolved lazily from the raw string and cached
    private var _sharingMethod: SharingMethod? = null

    /**
     * Converts the raw string once and reuses the result; the cache is not a constructor property,
     * so copies, equals and unparcelled instances start without it.
     */
    override val shareMethod: SharingMethod
        get() {
            _sharingMethod?.also { return it }

            return SharingMethod.fromMethodString(sharingMethod).also { _sharingMethod = it }
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharingUrl> {
            override fun createFromParcel(parcel: Parcel): SharingUrl {
                return SharingUrl(parcel)
            }

            override fun newArray(size: Int): Array<SharingUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
