/*
 * Builds MakeTopScreenPresenter objects from two stored providers, one for the screen and one for
 * an analytics controller. The constructor and create only keep the providers. get() delegates to
 * provideInstance, which resolves both at that moment, so every get() yields a new presenter and a
 * failure in either provider shows up there, not when the factory is built.
 */
package ru.lorrevio.client.v3.mvp.maketop.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen;

public final class MakeTopScreenPresenter_Factory implements Factory<MakeTopScreenPresenter> {
  public final Provider<IMakeTopScreen> screenProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public MakeTopScreenPresenter_Factory(Provider<IMakeTopScreen> screenProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.screenProvider = screenProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public MakeTopScreenPresenter get() {
    return provideInstance(screenProvider, analyticsControllerProvider);
  }

  public static MakeTopScreenPresenter_Factory create(Provider<IMakeTopScreen> screenProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new MakeTopScreenPresenter_Factory(screenProvider, analyticsControllerProvider);
  }

  public static MakeTopScreenPresenter provideInstance(
      Provider<IMakeTopScreen> screenProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    // Java evaluates arguments left to right, so the screen is resolved before the analytics
    // controller. If screenProvider throws, the second provider is never asked and no presenter is
    // created.
    return new MakeTopScreenPresenter(screenProvider.get(), analyticsControllerProvider.get());
  }

  public static MakeTopScreenPresenter newMakeTopScreenPresenter(IMakeTopScreen screen,
      AnalyticsController analyticsController) {
    return new MakeTopScreenPresenter(screen, analyticsController);
  }
}
