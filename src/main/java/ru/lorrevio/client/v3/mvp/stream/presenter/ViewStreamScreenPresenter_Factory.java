/*
 * Builds ViewStreamScreenPresenter instances for Dagger from a screen provider and a navigator
 * provider. The constructor and create only store the providers, and nothing is resolved until
 * get(). get() routes through provideInstance and builds a fresh presenter on each call.
 */
package ru.lorrevio.client.v3.mvp.stream.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.stream.view.IViewStreamScreen;

public final class ViewStreamScreenPresenter_Factory implements Factory<ViewStreamScreenPresenter> {
  public final Provider<IViewStreamScreen> screenProvider;

  public final Provider<Navigator> navigatorProvider;

  public ViewStreamScreenPresenter_Factory(Provider<IViewStreamScreen> screenProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ViewStreamScreenPresenter get() {
    return provideInstance(screenProvider, navigatorProvider);
  }

  public static ViewStreamScreenPresenter_Factory create(
      Provider<IViewStreamScreen> screenProvider, Provider<Navigator> navigatorProvider) {
    return new ViewStreamScreenPresenter_Factory(screenProvider, navigatorProvider);
  }

  /**
   * Takes resolved values, so no provider is consulted.
   */
  public static ViewStreamScreenPresenter newViewStreamScreenPresenter(IViewStreamScreen screen,
      Navigator navigator) {
    return new ViewStreamScreenPresenter(screen, navigator);
  }

  public static ViewStreamScreenPresenter provideInstance(
      Provider<IViewStreamScreen> screenProvider, Provider<Navigator> navigatorProvider) {
    // Java evaluates arguments left to right, so the screen is resolved before the navigator, and
    // if either provider throws, no presenter is built.
    return new ViewStreamScreenPresenter(screenProvider.get(), navigatorProvider.get());
  }
}
