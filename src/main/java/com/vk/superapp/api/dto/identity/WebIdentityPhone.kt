package com.vk.superapp.api.dto.identity

data class WebIdentityPhone(
    override val label: WebIdentityLabel,
    val phone: String,
    override val editId: Int,
) : WebIdentityCard()
