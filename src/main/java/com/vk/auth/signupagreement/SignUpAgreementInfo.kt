/*
 * A Parcelable pair of sign-up agreement flags. writeToParcel stores each flag as an int in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.vk.auth.signupagreement

import android.os.Parcel
import android.os.Parcelable

data class SignUpAgreementInfo(
    val isRequired: Boolean,
    val isAccountExisting: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isAccountExisting) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpAgreementInfo> = object : Parcelable.Creator<SignUpAgreementInfo> {
            // Values are read in the order they were written, and any non-zero int reads back as
            // true.
            override fun createFromParcel(parcel: Parcel) = SignUpAgreementInfo(
                isRequired = parcel.readInt() != 0,
                isAccountExisting = parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<SignUpAgreementInfo>(size)
        }
    }
}
