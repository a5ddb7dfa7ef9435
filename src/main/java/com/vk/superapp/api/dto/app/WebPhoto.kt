package com.vk.superapp.api.dto.app

/** An app's photo: its image in the sizes that the server has it in. */
class WebPhoto(val image: WebImage) {
    /** The same photo as the app's icon ([com.vk.superapp.api.dto.group.WebPhoto]) holds it. */
    fun toGroupPhoto(): com.vk.superapp.api.dto.group.WebPhoto =
        com.vk.superapp.api.dto.group.WebPhoto(image.images)
}
