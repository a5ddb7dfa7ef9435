/*
 * A phone card of the user's identity: its number under a label and edit id.
 */
package com.vk.superapp.api.dto.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebIdentityPhone(
    override val label: WebIdentityLabel,
    val phone: String,
    override val editId: Int,
) : WebIdentityCard()
