package ru.lorrevio.client.model

import android.os.Parcel
import android.os.Parcelable
import ru.lorrevio.client.v2.domain.social.AuthVendor

/**
 * A sign-in provider the server offers: its name, its sign-in URL, which vendor it is and the app
 * that handles it. Parcelled field by field in this order.
 */
data class OauthVendor(
    val name: String,
    val url: String,
    val vendor: AuthVendor?,
    val app: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(vendor?.name)
        parcel.writeString(app)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OauthVendor> = object : Parcelable.Creator<OauthVendor> {
            override fun createFromParcel(parcel: Parcel): OauthVendor = OauthVendor(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()?.let { AuthVendor.valueOf(it) },
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<OauthVendor?> = arrayOfNulls(size)
        }
    }
}
