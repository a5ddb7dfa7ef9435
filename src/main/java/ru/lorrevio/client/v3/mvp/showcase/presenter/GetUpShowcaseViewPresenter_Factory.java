/*
 * Produces GetUpShowcaseViewPresenter from a view and a Navigator. get() forwards the stored
 * Providers to provideInstance, which resolves the view first and the navigator second, then
 * constructs a new presenter.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.showcase.view.IGetUpShowcaseView;

public final class GetUpShowcaseViewPresenter_Factory implements Factory<GetUpShowcaseViewPresenter> {
  public final Provider<IGetUpShowcaseView> viewProvider;

  /**
   * This is queried only when a presenter is built, so the navigator is not looked up while the
   * factory is being created.
   */
  public final Provider<Navigator> navigatorProvider;

  public GetUpShowcaseViewPresenter_Factory(Provider<IGetUpShowcaseView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GetUpShowcaseViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static GetUpShowcaseViewPresenter_Factory create(Provider<IGetUpShowcaseView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new GetUpShowcaseViewPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Builds the presenter from ready instances without touching either Provider.
   */
  public static GetUpShowcaseViewPresenter newGetUpShowcaseViewPresenter(IGetUpShowcaseView view,
      Navigator navigator) {
    return new GetUpShowcaseViewPresenter(view, navigator);
  }

  public static GetUpShowcaseViewPresenter provideInstance(Provider<IGetUpShowcaseView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new GetUpShowcaseViewPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
