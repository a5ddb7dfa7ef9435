package com.vk.superapp.api.dto.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user's identity cards (phones, emails and addresses) that the identity screens show and edit. */
@Parcelize
data class WebIdentityCardData(
    val phones: List<WebIdentityPhone> = emptyList(),
    val emails: List<WebIdentityEmail> = emptyList(),
    val addresses: List<WebIdentityAddress> = emptyList(),
) : Parcelable {

    /** The cards of [type] ("phone", "email" or "address"). */
    fun cards(type: String): List<WebIdentityCard> = when (type) {
        TYPE_PHONE -> phones
        TYPE_EMAIL -> emails
        TYPE_ADDRESS -> addresses
        else -> emptyList()
    }

    /** These cards with [card] in place of the card of its type and edit id, or added when there is none. */
    fun replace(card: WebIdentityCard): WebIdentityCardData = when (card) {
        is WebIdentityPhone -> copy(phones = phones.filter { it.editId != card.editId } + card)
        is WebIdentityEmail -> copy(emails = emails.filter { it.editId != card.editId } + card)
        is WebIdentityAddress -> copy(addresses = addresses.filter { it.editId != card.editId } + card)
        else -> this
    }

    /** These cards without [card]. */
    fun remove(card: WebIdentityCard): WebIdentityCardData =
        copy(phones = phones.filter { it != card }, emails = emails.filter { it != card }, addresses = addresses.filter { it != card })

    companion object {
        const val TYPE_PHONE = "phone"
        const val TYPE_EMAIL = "email"
        const val TYPE_ADDRESS = "address"
    }
}
