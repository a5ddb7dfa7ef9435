/*
 * Dagger module that supplies the streaming objects for the streamer scope. provideSettingsFactory
 * binds IStreamerSettingsFactory to the injected DefaultStreamerSettingsFactory. createStreamer
 * takes that factory, asks it for one settings object and wraps the settings in a streamer proxy.
 * The proxy class depends on the Android release: StreamerProxyGl on API 18 (Jelly Bean MR2) and
 * later, StreamerProxy before that.
 */
package ru.lorrevio.client.v2.injection.module;

import android.os.Build;

import dagger.Provides;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.injection.scope.StreamerScope;
import ru.lorrevio.client.v2.stream.IStreamer;
import ru.lorrevio.client.v2.stream.StreamerProxy;
import ru.lorrevio.client.v2.stream.StreamerProxyGl;
import ru.lorrevio.client.v2.stream.settings.DefaultStreamerSettingsFactory;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettings;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettingsFactory;

@dagger.Module
public class StreamerModule {

    public final static String TAG = StreamerModule.class.getSimpleName();

    @Provides
    @StreamerScope
    public IStreamer createStreamer(IStreamerSettingsFactory settingsFactory) {
        // Each failure path logs and returns null; the factory that calls this method passes the
        // result to checkNotNull, so a null here ends as an exception during injection, not as a
        // null streamer.
        if(settingsFactory == null) {
            LogHelper.e(TAG, "Cannot create streamer: settings factory is null");
            return null;
        }
        // A new settings object is requested on every call of this method.
        IStreamerSettings streamerSettings = settingsFactory.create();
        if(streamerSettings == null) {
            LogHelper.e(TAG, "Cannot create streamer: streamer settings are null");
            return null;
        }

        final IStreamer streamer;
        // Example: a device on API 21 passes the check (21 >= 18) and gets StreamerProxyGl; a
        // device on API 16 gets StreamerProxy.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            streamer = new StreamerProxyGl(streamerSettings);
        } else {
            streamer = new StreamerProxy(streamerSettings);
        }
        return streamer;
    }

    @Provides
    @StreamerScope
    public IStreamerSettingsFactory provideSettingsFactory(DefaultStreamerSettingsFactory settingsFactory) {
        return settingsFactory;
    }

}
