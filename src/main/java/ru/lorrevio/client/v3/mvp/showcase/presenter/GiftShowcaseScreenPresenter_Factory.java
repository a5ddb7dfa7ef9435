/*
 * Provides GiftShowcaseScreenPresenter instances, each made from an IGiftShowcaseScreen and a
 * Navigator looked up at get() time. The two Providers come in through create() or the constructor
 * and are stored unchanged. provideInstance reads them in that order, and no presenter is kept
 * between calls.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseScreen;

public final class GiftShowcaseScreenPresenter_Factory implements Factory<GiftShowcaseScreenPresenter> {
  /**
   * Its get() runs before navigatorProvider.get(), so if this lookup fails the navigator is never
   * requested.
   */
  public final Provider<IGiftShowcaseScreen> screenProvider;

  public final Provider<Navigator> navigatorProvider;

  public GiftShowcaseScreenPresenter_Factory(Provider<IGiftShowcaseScreen> screenProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GiftShowcaseScreenPresenter get() {
    return provideInstance(screenProvider, navigatorProvider);
  }

  public static GiftShowcaseScreenPresenter_Factory create(
      Provider<IGiftShowcaseScreen> screenProvider, Provider<Navigator> navigatorProvider) {
    return new GiftShowcaseScreenPresenter_Factory(screenProvider, navigatorProvider);
  }

  /**
   * Builds the presenter directly, with no Provider lookups.
   */
  public static GiftShowcaseScreenPresenter newGiftShowcaseScreenPresenter(
      IGiftShowcaseScreen screen, Navigator navigator) {
    return new GiftShowcaseScreenPresenter(screen, navigator);
  }

  public static GiftShowcaseScreenPresenter provideInstance(
      Provider<IGiftShowcaseScreen> screenProvider, Provider<Navigator> navigatorProvider) {
    return new GiftShowcaseScreenPresenter(screenProvider.get(), navigatorProvider.get());
  }
}
