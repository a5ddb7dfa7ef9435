/*
 * Builds AdSourceFactory instances for dependency injection: get() pulls a Context and a
 * ProprietarySoftInformation from the two stored providers and passes them to the constructor,
 * making a new object on each call.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.store.ProprietarySoftInformation;

public final class AdSourceFactory_Factory implements Factory<AdSourceFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<ProprietarySoftInformation> informationProvider;

  public AdSourceFactory_Factory(Provider<Context> contextProvider,
      Provider<ProprietarySoftInformation> informationProvider) {
    this.contextProvider = contextProvider;
    this.informationProvider = informationProvider;
  }

  @Override
  public AdSourceFactory get() {
    return provideInstance(contextProvider, informationProvider);
  }

  public static AdSourceFactory_Factory create(Provider<Context> contextProvider,
      Provider<ProprietarySoftInformation> informationProvider) {
    return new AdSourceFactory_Factory(contextProvider, informationProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both values.
   */
  public static AdSourceFactory newAdSourceFactory(Context context,
      ProprietarySoftInformation information) {
    return new AdSourceFactory(context, information);
  }

  public static AdSourceFactory provideInstance(Provider<Context> contextProvider,
      Provider<ProprietarySoftInformation> informationProvider) {
    // Each provider is queried once per build, context first, so what the providers return decides
    // whether instances share their inputs.
    return new AdSourceFactory(contextProvider.get(), informationProvider.get());
  }
}
