package ru.lorrevio.client.model.api

/**
 * A viewer's comment on a stream.
 */
interface IStreamUserComment : IStreamContent
