package ru.lorrevio.client.model.api

/**
 * A photoline post whose text was edited.
 */
interface IPhotolineModifyEvent : IPhotolineContent {
    val postId: Int?
    val message: Message?

    /**
     * The edited text; orig is the text as its author wrote it.
     */
    interface Message {
        val orig: String?
    }
}
