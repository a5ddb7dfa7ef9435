package com.vk.superapp.api.dto.identity

/** A city of the VK city list: its VK id and name. */
data class WebCity(val id: Int, val title: String)
