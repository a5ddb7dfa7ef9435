/*
 * Builds DiamondsShowcasePresenter instances for dependency injection. It takes the view from a
 * Provider when get() is called, so each get() returns a new presenter.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.showcase.view.IDiamondsShowcaseView;

public final class DiamondsShowcasePresenter_Factory implements Factory<DiamondsShowcasePresenter> {
  /**
   * Only provideInstance reads this, so the view is resolved on each get() and not when the
   * factory is built.
   */
  public final Provider<IDiamondsShowcaseView> viewProvider;

  public DiamondsShowcasePresenter_Factory(Provider<IDiamondsShowcaseView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DiamondsShowcasePresenter get() {
    return provideInstance(viewProvider);
  }

  public static DiamondsShowcasePresenter_Factory create(
      Provider<IDiamondsShowcaseView> viewProvider) {
    return new DiamondsShowcasePresenter_Factory(viewProvider);
  }

  /**
   * Builds the presenter from a view the caller already holds, without using the Provider.
   */
  public static DiamondsShowcasePresenter newDiamondsShowcasePresenter(IDiamondsShowcaseView view) {
    return new DiamondsShowcasePresenter(view);
  }

  public static DiamondsShowcasePresenter provideInstance(
      Provider<IDiamondsShowcaseView> viewProvider) {
    return new DiamondsShowcasePresenter(viewProvider.get());
  }
}
