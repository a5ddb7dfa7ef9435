package com.vk.auth.verification.base.states

import android.os.Parcel
import android.os.Parcelable

/** What a code check waits for. */
abstract class CodeState : Parcelable {

    /** The state that the check waits in; each state here is one of its own. */
    open fun getInnerState(): CodeState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    /** A code was sent by email. */
    class EmailWait : CodeState() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmailWait> = object : Parcelable.Creator<EmailWait> {
                override fun createFromParcel(parcel: Parcel) = EmailWait()

                override fun newArray(size: Int) = arrayOfNulls<EmailWait>(size)
            }
        }
    }
}
