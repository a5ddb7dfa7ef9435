package ru.lorrevio.client.model.api

/**
 * How to reach a live stream; the viewer plays hlsUrl, the streamer broadcasts to rtmpUrl.
 */
interface IStreamParams {
    val hlsUrl: String?
    val rtmpUrl: String?
    /** The stream's comet channels (its comments), which the viewer and the streamer subscribe to. */
    val channels: List<String>?
}
