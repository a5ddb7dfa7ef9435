/*
 * Creates VivacityFragmentPresenter instances for Dagger from providers of the vivacity view, the
 * Navigator, the HitListClickRouter, the OpenPhotolineShowcaseInteractor and the account gateway.
 * The factory only stores providers. Each get call pulls one value from each provider and passes
 * the five, in this fixed order, to the presenter constructor. create builds a factory from
 * providers, and newVivacityFragmentPresenter builds a presenter from values already in hand.
 */
package ru.lorrevio.client.v3.mvp.vivacity.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityView;
import ru.lorrevio.client.v3.ui.visitors.HitListClickRouter;

public final class VivacityFragmentPresenter_Factory implements Factory<VivacityFragmentPresenter> {
  public final Provider<IVivacityView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<HitListClickRouter> hitListClickRouterProvider;

  public final Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Providers are kept as passed with no null checks, so a null one surfaces as a
   * NullPointerException when get runs.
   */
  public VivacityFragmentPresenter_Factory(Provider<IVivacityView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HitListClickRouter> hitListClickRouterProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.hitListClickRouterProvider = hitListClickRouterProvider;
    this.openPhotolineShowcaseInteractorProvider = openPhotolineShowcaseInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Each call constructs a fresh presenter, so whether one presenter is shared depends on what
   * holds this factory, not on the factory itself.
   */
  @Override
  public VivacityFragmentPresenter get() {
    return provideInstance(viewProvider, navigatorProvider, hitListClickRouterProvider, openPhotolineShowcaseInteractorProvider, accountGatewayProvider);
  }

  public static VivacityFragmentPresenter_Factory create(
      Provider<IVivacityView> viewProvider, Provider<Navigator> navigatorProvider,
      Provider<HitListClickRouter> hitListClickRouterProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VivacityFragmentPresenter_Factory(viewProvider, navigatorProvider, hitListClickRouterProvider, openPhotolineShowcaseInteractorProvider, accountGatewayProvider);
  }

  public static VivacityFragmentPresenter newVivacityFragmentPresenter(IVivacityView view,
      Navigator navigator, HitListClickRouter hitListClickRouter,
      OpenPhotolineShowcaseInteractor openPhotolineShowcaseInteractor,
      IAccountGateway accountGateway) {
    return new VivacityFragmentPresenter(view, navigator, hitListClickRouter, openPhotolineShowcaseInteractor, accountGateway);
  }

  /**
   * Arguments are evaluated left to right, so the view provider is read first and the account
   * gateway provider last. This order matches the constructor's parameter order, and a change on
   * either side must keep them aligned.
   */
  public static VivacityFragmentPresenter provideInstance(Provider<IVivacityView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<HitListClickRouter> hitListClickRouterProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VivacityFragmentPresenter(viewProvider.get(), navigatorProvider.get(), hitListClickRouterProvider.get(), openPhotolineShowcaseInteractorProvider.get(), accountGatewayProvider.get());
  }
}
