/*
 * Supplies AppUpdateInteractorImpl objects to Dagger. The factory holds three providers, and each
 * get() resolves the app update manager, analytics manager and navigator from them and passes them
 * to the constructor. The static helpers build the same object either from providers or from
 * values already resolved, so code can construct one without a factory instance.
 */
package ru.lorrevio.client.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;

public final class AppUpdateInteractorImpl_Factory implements Factory<AppUpdateInteractorImpl> {
  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public AppUpdateInteractorImpl_Factory(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppUpdateInteractorImpl get() {
    return provideInstance(
        appUpdateManagerProvider, analyticsManagerProvider, navigatorProvider);
  }

  public static AppUpdateInteractorImpl_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AppUpdateInteractorImpl_Factory(appUpdateManagerProvider, analyticsManagerProvider, navigatorProvider);
  }

  public static AppUpdateInteractorImpl provideInstance(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AppUpdateInteractorImpl(appUpdateManagerProvider.get(), analyticsManagerProvider.get(), navigatorProvider.get());
  }

  /**
   * Skips the providers entirely: the caller supplies the three dependencies directly.
   */
  public static AppUpdateInteractorImpl newAppUpdateInteractorImpl(AppUpdateManager appUpdateManager, AnalyticsManager analyticsManager, Navigator navigator) {
    return new AppUpdateInteractorImpl(appUpdateManager, analyticsManager, navigator);
  }
}
