package com.vk.superapp.api.dto.app

import com.vk.superapp.api.dto.group.WebPhoto

/** A mini app or game of the platform: its id, title, type ("mini_app", "game") and icon. */
class WebApiApplication(val id: Long, val title: String, val type: String, val icon: WebPhoto = WebPhoto(emptyList())) {
    fun isGame(): Boolean = type == "game"
}
