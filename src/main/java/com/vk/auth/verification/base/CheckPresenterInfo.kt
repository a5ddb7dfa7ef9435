/*
 * A Parcelable flow tag carried in BaseCheckFragment's arguments; each subclass writes its own
 * fields and gives its own CREATOR.
 */
package com.vk.auth.verification.base

import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.screendata.VerificationScreenData

/** Which flow a code check belongs to. */
abstract class CheckPresenterInfo : Parcelable {

    override fun describeContents(): Int = 0

    /** A check of the sign-up, for the login of [verificationScreenData]. */
    class SignUp(private val verificationScreenData: VerificationScreenData) : CheckPresenterInfo() {

        fun getVerificationScreenData(): VerificationScreenData = verificationScreenData

        /**
         * This write must match the read in createFromParcel: one parcelable, nothing else.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(verificationScreenData, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SignUp> = object : Parcelable.Creator<SignUp> {
                // Read with VerificationScreenData's class loader; the non-null assertion throws
                // if null was written.
                override fun createFromParcel(parcel: Parcel) =
                    SignUp(parcel.readParcelable<VerificationScreenData>(VerificationScreenData::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<SignUp>(size)
            }
        }
    }
}
