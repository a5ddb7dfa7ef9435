package ru.lorrevio.client.v2.view.stream.view;

/**
 * Where a stream's playback stands, as StreamExoPlayer tells its listener.
 */
public enum PlaybackState {
    CREATED,
    BUFFERING,
    PLAYING,
    FAILED,
    ENDED
}
