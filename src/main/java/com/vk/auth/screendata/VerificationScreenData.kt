package com.vk.auth.screendata

import android.os.Parcel
import android.os.Parcelable

/** What a code check of the sign-up is about: the login it is checked for. */
abstract class VerificationScreenData(private val login: String) : Parcelable {

    fun getLogin(): String = login

    override fun describeContents(): Int = 0

    /** A code sent to an email address. */
    class Email(login: String, private val email: String) : VerificationScreenData(login) {

        fun getEmail(): String = email

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(getLogin())
            dest.writeString(email)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel) = Email(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Email>(size)
            }
        }
    }
}
