/*
 * Sets the analytics dependency on an InstallTracker that already exists, since the injector does
 * not construct it. injectMembers takes a value from the stored provider and passes it to the
 * static setter.
 */
package ru.lorrevio.client.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

public final class InstallTracker_MembersInjector implements MembersInjector<InstallTracker> {
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public InstallTracker_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<InstallTracker> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new InstallTracker_MembersInjector(analyticsManagerProvider);
  }

  public static void injectMAnalyticsManager(InstallTracker instance,
      AnalyticsManager mAnalyticsManager) {
    // This writes the field directly, so the field must be visible from this package. A null
    // instance throws NullPointerException.
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  @Override
  public void injectMembers(InstallTracker instance) {
    // The provider is queried on every call, so whether trackers share one AnalyticsManager
    // depends on the provider, not on this injector.
    injectMAnalyticsManager(instance, analyticsManagerProvider.get());
  }
}
