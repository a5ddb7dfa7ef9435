package com.vk.superapp.api.dto.identity

data class WebIdentityEmail(
    override val label: WebIdentityLabel,
    val email: String,
    override val editId: Int,
) : WebIdentityCard()
