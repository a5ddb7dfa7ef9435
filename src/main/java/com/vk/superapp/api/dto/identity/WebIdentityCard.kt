package com.vk.superapp.api.dto.identity

import android.os.Parcelable

/** A contact detail of the user's identity (a phone, an email or an address) under its label; editId 0 for a new one. */
abstract class WebIdentityCard : Parcelable {
    abstract val label: WebIdentityLabel
    abstract val editId: Int
}
