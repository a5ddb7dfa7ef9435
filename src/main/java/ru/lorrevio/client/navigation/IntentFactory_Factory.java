/*
 * Supplies IntentFactory objects for dependency injection, building each one from a Context and a
 * String taken from two providers at the moment of the request.
 */
package ru.lorrevio.client.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentFactory_Factory implements Factory<IntentFactory> {
  public final Provider<Context> contextProvider;
  /**
   * Its value is handed to IntentFactory as the base URL argument.
   */
  public final Provider<String> stringProvider;

  public IntentFactory_Factory(Provider<Context> contextProvider,
                               Provider<String> stringProvider) {

    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  public static IntentFactory_Factory create(Provider<Context> contextProvider,
                                             Provider<String> stringProvider) {

    return new IntentFactory_Factory(contextProvider, stringProvider);
  }

  public static IntentFactory newIntentFactory(Context context,
                                               String baseUrl) {

    return new IntentFactory(context, baseUrl);
  }

  /**
   * Calls each provider's get() once per call, context first, so each call makes a new
   * IntentFactory; whether the context and string are shared depends on the providers.
   */
  public static IntentFactory provideInstance(Provider<Context> contextProvider,
                                              Provider<String> stringProvider) {

    return new IntentFactory(contextProvider.get(), stringProvider.get());
  }

  @Override
  public IntentFactory get() {
    return provideInstance(contextProvider, stringProvider);
  }

}
