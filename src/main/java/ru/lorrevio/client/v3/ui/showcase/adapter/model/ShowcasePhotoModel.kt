package ru.lorrevio.client.v3.ui.showcase.adapter.model

/**
 * Holds a photo id and its URL; neither is validated.
 */
class ShowcasePhotoModel(
    val id: Long,
    val url: String
)
