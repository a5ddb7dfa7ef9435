package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A completed sign-up: the session id of its flow and the email that it confirmed, if any. */
@Parcelize
data class SignUpData(val sid: String?, val email: String?) : Parcelable
