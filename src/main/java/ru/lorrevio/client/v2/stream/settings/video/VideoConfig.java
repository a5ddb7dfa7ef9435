/*
 * Holds one size in a public, reassignable field; VideoSettings makes a new one on each request.
 */
package ru.lorrevio.client.v2.stream.settings.video;

import com.dorsara.libstream.Streamer;

/**
 * The encoded video: its size.
 */
public class VideoConfig {

    public Streamer.Size videoSize;

    public VideoConfig(Streamer.Size videoSize) {
        this.videoSize = videoSize;
    }
}
