package ru.lorrevio.client.model.api

/**
 * A comet event of the photoline channel: a new post, an edit or a removal.
 */
interface IPhotolineContent : IChannelContent
