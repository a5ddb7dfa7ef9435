package com.vk.superapp.api.dto.identity

/** The label of a contact detail on the identity screens ("home", "work", or one the user typed); id 0 for a typed one. */
data class WebIdentityLabel(val id: Int, val name: String)
