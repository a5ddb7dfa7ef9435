package com.vk.auth.verification.otp.method_selector.data

import android.os.Parcelable

/** The verification method that a code check starts with, handed to its screen in the arguments. */
interface VerificationMethodState : Parcelable
