package ru.lorrevio.client.model.api

/**
 * A photoline post that was taken off the line.
 */
interface IPhotolineRemoveEvent : IPhotolineContent {
    val postId: Int?
}
