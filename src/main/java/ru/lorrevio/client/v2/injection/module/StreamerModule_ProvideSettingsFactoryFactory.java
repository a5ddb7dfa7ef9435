/*
 * Dagger factory for the IStreamerSettingsFactory binding. get() forwards the module and provider
 * stored at construction to provideInstance. provideInstance pulls one
 * DefaultStreamerSettingsFactory from the provider and hands it to proxyProvideSettingsFactory,
 * which calls the module method and returns a checked result. create is a static way to build the
 * factory from the same two inputs.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.stream.settings.DefaultStreamerSettingsFactory;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettingsFactory;

public final class StreamerModule_ProvideSettingsFactoryFactory implements Factory<IStreamerSettingsFactory> {
  public final StreamerModule module;

  public final Provider<DefaultStreamerSettingsFactory> settingsFactoryProvider;

  public StreamerModule_ProvideSettingsFactoryFactory(
      StreamerModule module, 
      Provider<DefaultStreamerSettingsFactory> settingsFactoryProvider) {
    this.module = module;
    this.settingsFactoryProvider = settingsFactoryProvider;
  }

  @Override
  public IStreamerSettingsFactory get() {  
    return provideInstance(module, settingsFactoryProvider);
  }

  public static StreamerModule_ProvideSettingsFactoryFactory create(StreamerModule module, Provider<DefaultStreamerSettingsFactory> settingsFactoryProvider) {  
    return new StreamerModule_ProvideSettingsFactoryFactory(module, settingsFactoryProvider);
  }

  public static IStreamerSettingsFactory provideInstance(StreamerModule module, Provider<DefaultStreamerSettingsFactory> settingsFactoryProvider) {
    // The provider is asked again on each call, so repeated calls return whatever that provider
    // hands out each time.
    return proxyProvideSettingsFactory(module, settingsFactoryProvider.get());
  }

  /** Proxies {@link StreamerModule#provideSettingsFactory(DefaultStreamerSettingsFactory)}. */
  public static IStreamerSettingsFactory proxyProvideSettingsFactory(StreamerModule instance, DefaultStreamerSettingsFactory settingsFactory) {  
    // The module method's return value is not used; the argument itself is null-checked and
    // returned. This gives the same object only because provideSettingsFactory returns its
    // argument unchanged, so a change to that method's body would not show up on this path.
    instance.provideSettingsFactory(settingsFactory);
    return Preconditions.checkNotNull(settingsFactory, "Cannot return null from a non-@Nullable @Provides method");
  }
}
