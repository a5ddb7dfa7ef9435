package com.vk.superapp.api.dto.app

import com.vk.superapp.api.dto.group.WebPhoto

/**
 * A subscription that a mini app offers: its [title] and [description], its [price] in votes per
 * [period] of days, a free [trialDuration] in days (0 for none), the user's vote [balance], its
 * [photo], and when the next bill falls due ([nextBillTime], Unix seconds).
 */
class WebSubscriptionInfo(
    val title: String?,
    val description: String?,
    val period: Int,
    val price: Int,
    val trialDuration: Int,
    val balance: Int,
    val photo: WebPhoto?,
    val nextBillTime: Long,
)
