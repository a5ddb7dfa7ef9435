/*
 * Dagger factory that builds DefaultStreamerSettingsFactory from a context provider and a video
 * utils provider. get hands both providers to provideInstance, which asks each for a value and
 * calls the constructor; create wraps a pair of providers in a new factory.
 */
package ru.lorrevio.client.v2.stream.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.stream.settings.video.IStreamerVideoUtils;

public final class DefaultStreamerSettingsFactory_Factory implements Factory<DefaultStreamerSettingsFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<IStreamerVideoUtils> videoUtilsProvider;

  public DefaultStreamerSettingsFactory_Factory(
      Provider<Context> contextProvider, Provider<IStreamerVideoUtils> videoUtilsProvider) {
    this.contextProvider = contextProvider;
    this.videoUtilsProvider = videoUtilsProvider;
  }

  @Override
  public DefaultStreamerSettingsFactory get() {
    return provideInstance(contextProvider, videoUtilsProvider);
  }

  public static DefaultStreamerSettingsFactory provideInstance(
      Provider<Context> contextProvider, Provider<IStreamerVideoUtils> videoUtilsProvider) {
    // Each call asks both providers again and returns a new settings factory; nothing is cached
    // here.
    return new DefaultStreamerSettingsFactory(contextProvider.get(), videoUtilsProvider.get());
  }

  public static DefaultStreamerSettingsFactory_Factory create(
      Provider<Context> contextProvider, Provider<IStreamerVideoUtils> videoUtilsProvider) {
    return new DefaultStreamerSettingsFactory_Factory(contextProvider, videoUtilsProvider);
  }

  /**
   * For callers that already hold the two values and have no providers.
   */
  public static DefaultStreamerSettingsFactory newDefaultStreamerSettingsFactory(
      Context context, IStreamerVideoUtils videoUtils) {
    return new DefaultStreamerSettingsFactory(context, videoUtils);
  }
}
