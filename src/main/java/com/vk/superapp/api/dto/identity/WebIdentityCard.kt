package com.vk.superapp.api.dto.identity

/** A contact detail of the user's identity (a phone, an email or an address) under its label; editId 0 for a new one. */
abstract class WebIdentityCard {
    abstract val label: WebIdentityLabel
    abstract val editId: Int
}
