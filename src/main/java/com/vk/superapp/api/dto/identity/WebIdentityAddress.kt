package com.vk.superapp.api.dto.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A postal address: the full text, its additional line, the street part, and its country and region (city). */
@Parcelize
data class WebIdentityAddress(
    override val label: WebIdentityLabel,
    val address: String,
    val additional: String,
    val specifiedAddress: String,
    override val editId: Int,
    val regionId: Int,
    val countryId: Int,
) : WebIdentityCard()
