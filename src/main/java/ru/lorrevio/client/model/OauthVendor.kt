package ru.lorrevio.client.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.lorrevio.client.v2.domain.social.AuthVendor

/**
 * An OAuth sign-in option that the server offers: its vendor, display name, authorization URL and
 * app. Parcel layout is vendor (0/1 flag, then the constant name), name, url, app.
 */
data class OauthVendor(
    @SerializedName("vendor") val vendor: AuthVendor?,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("app") val app: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (vendor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(vendor.name)
        }
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(app)
    }

    companion object CREATOR : Parcelable.Creator<OauthVendor> {
        override fun createFromParcel(parcel: Parcel): OauthVendor = OauthVendor(
            if (parcel.readInt() == 0) null else AuthVendor.valueOf(parcel.readString()!!),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<OauthVendor?> = arrayOfNulls(size)
    }
}
