/*
 * Creates MyGiftsPresenter objects for Dagger from an IMyGiftsView provider and a Navigator
 * provider. The factory keeps the providers and resolves them inside provideInstance each time
 * get() runs, so every presenter gets its own lookups. newMyGiftsPresenter takes a view and a
 * navigator directly.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.gifts.view.IMyGiftsView;

public final class MyGiftsPresenter_Factory implements Factory<MyGiftsPresenter> {
  public final Provider<IMyGiftsView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public MyGiftsPresenter_Factory(Provider<IMyGiftsView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MyGiftsPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static MyGiftsPresenter_Factory create(Provider<IMyGiftsView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyGiftsPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static MyGiftsPresenter newMyGiftsPresenter(IMyGiftsView view, Navigator navigator) {
    return new MyGiftsPresenter(view, navigator);
  }

  public static MyGiftsPresenter provideInstance(Provider<IMyGiftsView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    // The view comes before the navigator, following the MyGiftsPresenter constructor, and a new
    // presenter is returned on each call.
    return new MyGiftsPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
