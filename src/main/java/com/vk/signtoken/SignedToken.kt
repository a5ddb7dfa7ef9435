/*
 * Holds a token string and a flag saying whether it is signed. It can travel as a Parcelable or be
 * read from a Bundle.
 */
package com.vk.signtoken

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class SignedToken(val token: String? = null, val isSigned: Boolean = false) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, so the two methods must change
     * together; an int of 1 gives true and any other value gives false.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), 1 == parcel.readInt())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeInt((if (isSigned) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignedToken> = object : Parcelable.Creator<SignedToken> {
            override fun createFromParcel(parcel: Parcel): SignedToken = SignedToken(parcel)
            override fun newArray(size: Int): Array<SignedToken?> = arrayOfNulls(size)
        }

        /**
         * The "IsTokenSigned" entry is cast to a non-null Boolean, so the Bundle must hold a
         * Boolean under that key.
         */
        fun fromBundle(bundle: Bundle) = SignedToken(
            bundle.get("Token") as String?,
            bundle.get("IsTokenSigned") as Boolean
        )
    }
}
