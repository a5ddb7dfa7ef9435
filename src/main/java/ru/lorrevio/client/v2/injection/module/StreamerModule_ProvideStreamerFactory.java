/*
 * Dagger factory for the IStreamer binding. get() takes a settings factory from the stored
 * provider and runs StreamerModule.createStreamer with it. proxyProvideStreamer turns a null
 * result into an exception, so both null-returning branches in createStreamer surface at injection
 * time.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.stream.IStreamer;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettingsFactory;

public final class StreamerModule_ProvideStreamerFactory implements Factory<IStreamer> {
  public final StreamerModule module;

  public final Provider<IStreamerSettingsFactory> settingsFactoryProvider;

  public StreamerModule_ProvideStreamerFactory(
      StreamerModule module, 
      Provider<IStreamerSettingsFactory> settingsFactoryProvider) {
    this.module = module;
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public IStreamer get() {  
    return provideInstance(module, settingsFactoryProvider);
  }

  public static StreamerModule_ProvideStreamerFactory create(StreamerModule module, Provider<IStreamerSettingsFactory> settingsFactoryProvider) {  
    return new StreamerModule_ProvideStreamerFactory(module, settingsFactoryProvider);
  }

  public static IStreamer provideInstance(StreamerModule module, Provider<IStreamerSettingsFactory> settingsFactoryProvider) {
    // The settings factory is fetched from the provider before createStreamer runs, once for every
    // call.
    return proxyProvideStreamer(module, settingsFactoryProvider.get());
  }

  /** Proxies {@link StreamerModule#createStreamer(IStreamerSettingsFactory)}. */
  public static IStreamer proxyProvideStreamer(StreamerModule instance, IStreamerSettingsFactory settingsFactory) {  
    // checkNotNull throws a NullPointerException with this message when createStreamer returns
    // null, for example when the settings factory's create() yields null.
    return Preconditions.checkNotNull(instance.createStreamer(settingsFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
