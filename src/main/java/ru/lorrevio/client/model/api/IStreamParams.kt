package ru.lorrevio.client.model.api

/**
 * How to reach a live stream; the viewer plays hlsUrl, the streamer broadcasts to rtmpUrl.
 */
interface IStreamParams {
    val hlsUrl: String?
    val rtmpUrl: String?
}
