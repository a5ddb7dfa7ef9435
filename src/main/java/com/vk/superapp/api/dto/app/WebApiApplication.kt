package com.vk.superapp.api.dto.app

/** A mini app or game of the platform: its id, title and type ("mini_app", "game"). */
class WebApiApplication(val id: Long, val title: String, val type: String) {
    fun isGame(): Boolean = type == "game"
}
