package com.vk.auth.screendata

import android.os.Parcelable
import com.vk.dto.common.id.UserId
import kotlinx.parcelize.Parcelize

/** The accounts already signed in to the multi-account, which the exchange screen does not offer again. */
@Parcelize
data class MultiAccountData(val userIds: List<UserId>) : Parcelable
