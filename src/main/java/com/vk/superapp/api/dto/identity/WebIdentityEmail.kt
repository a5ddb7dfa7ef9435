/*
 * An email card of the user's identity: its address under a label and edit id.
 */
package com.vk.superapp.api.dto.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebIdentityEmail(
    override val label: WebIdentityLabel,
    val email: String,
    override val editId: Int,
) : WebIdentityCard()
