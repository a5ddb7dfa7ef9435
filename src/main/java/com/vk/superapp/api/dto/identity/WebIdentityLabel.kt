package com.vk.superapp.api.dto.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The label of a contact detail on the identity screens ("home", "work", or one the user typed); id 0 for a typed one. */
@Parcelize
data class WebIdentityLabel(val id: Int, val name: String) : Parcelable
