/*
 * Creates VisitorsScreenPresenter objects from a screen view, a Navigator and an AnalyticsManager,
 * each kept behind a provider. get() forwards the three stored providers to provideInstance, which
 * resolves them and constructs the presenter. create and newVisitorsScreenPresenter do the same
 * from providers or from plain values.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen;

public final class VisitorsScreenPresenter_Factory implements Factory<VisitorsScreenPresenter> {
  public final Provider<IVisitorsScreen> screenProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores references; a null provider goes unnoticed until get() dereferences it.
   */
  public VisitorsScreenPresenter_Factory(Provider<IVisitorsScreen> screenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VisitorsScreenPresenter get() {
    return provideInstance(screenProvider, navigatorProvider, analyticsManagerProvider);
  }

  /**
   * Pulls the screen, the navigator and the analytics manager in that order on every call. Each
   * get() therefore yields a new presenter and queries all three providers again.
   */
  public static VisitorsScreenPresenter provideInstance(
      Provider<IVisitorsScreen> screenProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VisitorsScreenPresenter(screenProvider.get(), navigatorProvider.get(), analyticsManagerProvider.get());
  }

  public static VisitorsScreenPresenter_Factory create(Provider<IVisitorsScreen> screenProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VisitorsScreenPresenter_Factory(screenProvider, navigatorProvider, analyticsManagerProvider);
  }

  public static VisitorsScreenPresenter newVisitorsScreenPresenter(IVisitorsScreen screen,
      Navigator navigator, AnalyticsManager analyticsManager) {
    return new VisitorsScreenPresenter(screen, navigator, analyticsManager);
  }
}
