package ru.lorrevio.client.model.api

/**
 * A ban of the viewer from a stream's comments.
 */
interface IStreamBanned : IStreamContent
