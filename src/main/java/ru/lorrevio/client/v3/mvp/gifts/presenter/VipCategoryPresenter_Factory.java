/*
 * Dagger factory for VipCategoryPresenter that holds one IVipCategoryView provider and resolves it
 * in provideInstance on every get(), returning a new presenter each time. newVipCategoryPresenter
 * builds one from a view already in hand.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.gifts.view.IVipCategoryView;

public final class VipCategoryPresenter_Factory implements Factory<VipCategoryPresenter> {
  public final Provider<IVipCategoryView> viewProvider;

  /**
   * The provider is stored unchecked and first used when get() runs.
   */
  public VipCategoryPresenter_Factory(Provider<IVipCategoryView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public VipCategoryPresenter get() {
    return provideInstance(viewProvider);
  }

  public static VipCategoryPresenter_Factory create(Provider<IVipCategoryView> viewProvider) {
    return new VipCategoryPresenter_Factory(viewProvider);
  }

  public static VipCategoryPresenter newVipCategoryPresenter(IVipCategoryView view) {
    return new VipCategoryPresenter(view);
  }

  public static VipCategoryPresenter provideInstance(Provider<IVipCategoryView> viewProvider) {
    return new VipCategoryPresenter(viewProvider.get());
  }
}
