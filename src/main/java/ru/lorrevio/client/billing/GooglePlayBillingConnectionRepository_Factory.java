/*
 * Builds GooglePlayBillingConnectionRepository instances for Dagger. get() passes the stored
 * provider to provideInstance, which asks it for the Application on each call and constructs a
 * fresh repository. create() wraps a provider in a factory, and the last static method skips
 * providers and builds straight from an Application.
 */
package ru.lorrevio.client.billing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GooglePlayBillingConnectionRepository: each get() builds a repository over the
 * Application (the component keeps it as a singleton).
 */
public final class GooglePlayBillingConnectionRepository_Factory implements Factory<GooglePlayBillingConnectionRepository> {
  private final Provider<Application> applicationProvider;

  public GooglePlayBillingConnectionRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GooglePlayBillingConnectionRepository get() {
    return provideInstance(applicationProvider);
  }

  public static GooglePlayBillingConnectionRepository provideInstance(Provider<Application> applicationProvider) {
    // Nothing is cached here: two calls give two repositories, so a single shared instance has to
    // come from the component.
    return new GooglePlayBillingConnectionRepository(applicationProvider.get());
  }

  public static GooglePlayBillingConnectionRepository_Factory create(Provider<Application> applicationProvider) {
    return new GooglePlayBillingConnectionRepository_Factory(applicationProvider);
  }

  public static GooglePlayBillingConnectionRepository newGooglePlayBillingConnectionRepository(Application application) {
    return new GooglePlayBillingConnectionRepository(application);
  }
}
