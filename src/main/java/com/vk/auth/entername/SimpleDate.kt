package com.vk.auth.entername

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A calendar date without time, as the account restore screens show it. */
@Parcelize
data class SimpleDate(val day: Int, val month: Int, val year: Int) : Parcelable
