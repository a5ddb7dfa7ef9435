package ru.lorrevio.client.model.api

/**
 * How to reach a live stream; the viewer plays hlsUrl.
 */
interface IStreamParams {
    val hlsUrl: String?
}
