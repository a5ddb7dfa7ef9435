/*
 * Builds GooglePlayBillingController objects from the Android Application and an AnalyticsManager.
 * Both providers are stored at construction and resolved only inside provideInstance, application
 * first and then analytics, so neither dependency is requested until a controller is actually
 * asked for. Each get() constructs a new controller; this factory keeps no instance between calls.
 */
package ru.lorrevio.client.billing;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

public final class GooglePlayBillingController_Factory implements Factory<GooglePlayBillingController> {
  public final Provider<Application> applicationProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public GooglePlayBillingController_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GooglePlayBillingController get() {
    return provideInstance(applicationProvider, analyticsManagerProvider);
  }

  public static GooglePlayBillingController_Factory create(
      Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GooglePlayBillingController_Factory(applicationProvider, analyticsManagerProvider);
  }

  public static GooglePlayBillingController provideInstance(
      Provider<Application> applicationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GooglePlayBillingController(applicationProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Direct constructor path taking both dependencies already resolved.
   */
  public static GooglePlayBillingController newGooglePlayBillingController(Application application,
      AnalyticsManager analyticsManager) {
    return new GooglePlayBillingController(application, analyticsManager);
  }
}
