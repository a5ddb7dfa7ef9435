/*
 * Produces VisitorsViewModel instances from a PopularityController, a VisitorsPromoInteractor and
 * an IVisitorsInteractor, each fetched from a stored provider. Control runs from get() to
 * provideInstance to the view model constructor, and the providers are resolved in field order.
 * The promo interactor is requested as the concrete VisitorsPromoInteractor type, while the other
 * interactor is requested through the IVisitorsInteractor interface. That means whichever binding
 * supplies the interface decides which implementation the view model receives.
 */
package ru.lorrevio.client.v3.mvp.visitors.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.PopularityController;
import ru.lorrevio.client.v3.mvp.visitors.interactor.IVisitorsInteractor;
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsPromoInteractor;

public final class VisitorsViewModel_Factory implements Factory<VisitorsViewModel> {
  public final Provider<PopularityController> popularityControllerProvider;

  public final Provider<VisitorsPromoInteractor> visitorsPromoInteractorProvider;

  public final Provider<IVisitorsInteractor> visitorsInteractorProvider;

  public VisitorsViewModel_Factory(Provider<PopularityController> popularityControllerProvider,
      Provider<VisitorsPromoInteractor> visitorsPromoInteractorProvider,
      Provider<IVisitorsInteractor> visitorsInteractorProvider) {
    this.popularityControllerProvider = popularityControllerProvider;
    this.visitorsPromoInteractorProvider = visitorsPromoInteractorProvider;
    this.visitorsInteractorProvider = visitorsInteractorProvider;
  }

  @Override
  public VisitorsViewModel get() {
    return provideInstance(popularityControllerProvider, visitorsPromoInteractorProvider, visitorsInteractorProvider);
  }

  /**
   * Resolves the popularity controller, the promo interactor and the visitors interactor in that
   * order. A provider that throws stops construction before the view model exists.
   */
  public static VisitorsViewModel provideInstance(
      Provider<PopularityController> popularityControllerProvider,
      Provider<VisitorsPromoInteractor> visitorsPromoInteractorProvider,
      Provider<IVisitorsInteractor> visitorsInteractorProvider) {
    return new VisitorsViewModel(popularityControllerProvider.get(), visitorsPromoInteractorProvider.get(), visitorsInteractorProvider.get());
  }

  public static VisitorsViewModel_Factory create(
      Provider<PopularityController> popularityControllerProvider,
      Provider<VisitorsPromoInteractor> visitorsPromoInteractorProvider,
      Provider<IVisitorsInteractor> visitorsInteractorProvider) {
    return new VisitorsViewModel_Factory(popularityControllerProvider, visitorsPromoInteractorProvider, visitorsInteractorProvider);
  }

  /**
   * Direct path without providers, taking the three values in the constructor's order.
   */
  public static VisitorsViewModel newVisitorsViewModel(PopularityController popularityController,
      VisitorsPromoInteractor visitorsPromoInteractor,
      IVisitorsInteractor visitorsInteractor) {
    return new VisitorsViewModel(popularityController, visitorsPromoInteractor, visitorsInteractor);
  }
}
