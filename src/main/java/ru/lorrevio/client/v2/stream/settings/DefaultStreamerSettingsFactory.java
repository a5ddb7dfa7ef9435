/*
 * Each create call builds one VideoSettings21 from the injected context and video utils and reads
 * the debug flag once. It then returns settings that hand back those same values on every call.
 * Two create calls give two independent video settings objects.
 */
package ru.lorrevio.client.v2.stream.settings;

import android.content.Context;

import javax.inject.Inject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.v2.stream.settings.video.IStreamerVideoUtils;
import ru.lorrevio.client.v2.stream.settings.video.IVideoSettings;
import ru.lorrevio.client.v2.stream.settings.video.VideoSettings21;

/**
 * Settings of the app's streamer: the device's cameras (VideoSettings21) and developer mode in
 * debug builds.
 */
public class DefaultStreamerSettingsFactory implements IStreamerSettingsFactory {

    private final Context context;
    private final IStreamerVideoUtils videoUtils;

    @Inject
    public DefaultStreamerSettingsFactory(Context context, IStreamerVideoUtils videoUtils) {
        this.context = context;
        this.videoUtils = videoUtils;
    }

    @Override
    public IStreamerSettings create() {
        // Built once per create call, so every getVideoSettings call on the returned settings
        // yields this same instance.
        final IVideoSettings videoSettings = new VideoSettings21.Builder(context, videoUtils).build();
        // Read at create time, so the returned settings keep the flag as it was then.
        final boolean developerMode = MambaApplication.IS_DEBUG;
        return new IStreamerSettings() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean isDeveloperMode() {
                return developerMode;
            }

            @Override
            public IVideoSettings getVideoSettings() {
                return videoSettings;
            }
        };
    }
}
