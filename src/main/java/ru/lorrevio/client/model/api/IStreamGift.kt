package ru.lorrevio.client.model.api

/**
 * A gift sent to a streamer.
 */
interface IStreamGift : IStreamContent
