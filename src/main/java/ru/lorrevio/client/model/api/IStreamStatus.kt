package ru.lorrevio.client.model.api

/**
 * A change of a stream's status.
 */
interface IStreamStatus : IStreamContent
