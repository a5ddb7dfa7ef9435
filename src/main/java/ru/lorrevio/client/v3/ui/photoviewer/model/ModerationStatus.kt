package ru.lorrevio.client.v3.ui.photoviewer.model

/**
 * The moderation state of a photo in the viewer.
 */
enum class ModerationStatus {
    PENDING,
    APPROVED,
    REJECTED
}
