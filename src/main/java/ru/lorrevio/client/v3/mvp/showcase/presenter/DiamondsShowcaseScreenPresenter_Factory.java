/*
 * Supplies DiamondsShowcaseScreenPresenter objects. Each get() asks viewProvider for an
 * IMvpLifecycleView and passes it to a new presenter, and nothing is cached between calls.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView;

public final class DiamondsShowcaseScreenPresenter_Factory implements Factory<DiamondsShowcaseScreenPresenter> {
  /**
   * The type is the general lifecycle view rather than a showcase-specific one, so any
   * IMvpLifecycleView binding satisfies this presenter.
   */
  public final Provider<IMvpLifecycleView> viewProvider;

  public DiamondsShowcaseScreenPresenter_Factory(Provider<IMvpLifecycleView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DiamondsShowcaseScreenPresenter get() {
    return provideInstance(viewProvider);
  }

  public static DiamondsShowcaseScreenPresenter_Factory create(
      Provider<IMvpLifecycleView> viewProvider) {
    return new DiamondsShowcaseScreenPresenter_Factory(viewProvider);
  }

  /**
   * Builds the presenter directly and skips the Provider.
   */
  public static DiamondsShowcaseScreenPresenter newDiamondsShowcaseScreenPresenter(
      IMvpLifecycleView view) {
    return new DiamondsShowcaseScreenPresenter(view);
  }

  public static DiamondsShowcaseScreenPresenter provideInstance(
      Provider<IMvpLifecycleView> viewProvider) {
    return new DiamondsShowcaseScreenPresenter(viewProvider.get());
  }
}
