/*
 * Produces UpdateLocationPresenter objects from four providers: the location view, the account
 * controller, the location update interactor and the navigator. The constructor and create() only
 * store them. get() forwards the stored fields to provideInstance, which calls each provider once,
 * left to right, and builds a new presenter from the results. newUpdateLocationPresenter offers
 * the same construction for callers holding resolved objects.
 */
package ru.lorrevio.client.v3.mvp.account.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.mvp.account.view.IUpdateLocationView;

public final class UpdateLocationPresenter_Factory implements Factory<UpdateLocationPresenter> {
  public final Provider<IUpdateLocationView> viewProvider;

  public final Provider<AccountQlController> accountControllerProvider;

  public final Provider<LocationUpdateInteractor> locationInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public UpdateLocationPresenter_Factory(Provider<IUpdateLocationView> viewProvider,
      Provider<AccountQlController> accountControllerProvider,
      Provider<LocationUpdateInteractor> locationInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.accountControllerProvider = accountControllerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The four fields are passed in the order the presenter constructor expects; because each
   * provider has a different type, swapping two of them would not compile.
   */
  @Override
  public UpdateLocationPresenter get() {
    return provideInstance(viewProvider, accountControllerProvider, locationInteractorProvider, navigatorProvider);
  }

  public static UpdateLocationPresenter provideInstance(Provider<IUpdateLocationView> viewProvider,
      Provider<AccountQlController> accountControllerProvider,
      Provider<LocationUpdateInteractor> locationInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new UpdateLocationPresenter(viewProvider.get(), accountControllerProvider.get(), locationInteractorProvider.get(), navigatorProvider.get());
  }

  /**
   * Same as the public constructor; nothing is resolved until get().
   */
  public static UpdateLocationPresenter_Factory create(Provider<IUpdateLocationView> viewProvider,
      Provider<AccountQlController> accountControllerProvider,
      Provider<LocationUpdateInteractor> locationInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new UpdateLocationPresenter_Factory(viewProvider, accountControllerProvider, locationInteractorProvider, navigatorProvider);
  }

  /**
   * Does no provider lookups; the arguments go straight to the constructor.
   */
  public static UpdateLocationPresenter newUpdateLocationPresenter(IUpdateLocationView view, AccountQlController accountController, LocationUpdateInteractor locationInteractor, Navigator navigator) {
    return new UpdateLocationPresenter(view, accountController, locationInteractor, navigator);
  }
}
