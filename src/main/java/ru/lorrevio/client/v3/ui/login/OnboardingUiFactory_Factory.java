/*
 * Supplies OnboardingUiFactory objects to Dagger from a Context provider. get() defers to
 * provideInstance, which reads the provider on each call and builds a new factory, while
 * newOnboardingUiFactory takes a Context that is already at hand.
 */
package ru.lorrevio.client.v3.ui.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingUiFactory_Factory implements Factory<OnboardingUiFactory> {
  public final Provider<Context> contextProvider;

  public OnboardingUiFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingUiFactory get() {
    // Nothing is cached, so every get() returns a fresh OnboardingUiFactory.
    return provideInstance(contextProvider);
  }

  public static OnboardingUiFactory_Factory create(Provider<Context> contextProvider) {
    return new OnboardingUiFactory_Factory(contextProvider);
  }

  public static OnboardingUiFactory provideInstance(Provider<Context> contextProvider) {
    return new OnboardingUiFactory(contextProvider.get());
  }

  public static OnboardingUiFactory newOnboardingUiFactory(Context context) {
    return new OnboardingUiFactory(context);
  }
}
