package ru.lorrevio.client.v2.stream.settings;

import android.content.Context;

import ru.lorrevio.client.v2.stream.settings.video.IVideoSettings;

/**
 * What a streamer is built with.
 */
public interface IStreamerSettings {

    Context getContext();

    /** Developer mode lets the streamer buffer more. */
    boolean isDeveloperMode();

    IVideoSettings getVideoSettings();
}
