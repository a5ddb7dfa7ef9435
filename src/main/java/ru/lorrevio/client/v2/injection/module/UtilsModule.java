/*
 * Dagger module that binds IStreamerVideoUtils to a new, unscoped StreamerVideoUtils, built again
 * for each injection request.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.Provides;

import ru.lorrevio.client.v2.stream.settings.video.IStreamerVideoUtils;
import ru.lorrevio.client.v2.stream.settings.video.StreamerVideoUtils;

@dagger.Module
public class UtilsModule {

    @Provides
    public IStreamerVideoUtils provideVideoUtils() {
        return new StreamerVideoUtils();
    }

}
