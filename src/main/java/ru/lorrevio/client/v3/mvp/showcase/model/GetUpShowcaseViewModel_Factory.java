/*
 * Produces GetUpShowcaseViewModel objects from a GetUpShowcaseAvailabilityChecker, a
 * ProductsController and an AnalyticsController. Providers for all three are stored at
 * construction and not called until get. get delegates to provideInstance, which resolves them and
 * constructs the view model. newGetUpShowcaseViewModel accepts the three values directly, for code
 * that does not go through providers.
 */
package ru.lorrevio.client.v3.mvp.showcase.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.ProductsController;
import ru.lorrevio.client.v3.domain.interactors.open_screen.GetUpShowcaseAvailabilityChecker;

public final class GetUpShowcaseViewModel_Factory implements Factory<GetUpShowcaseViewModel> {
    /**
     * The provider fields are public and final, so other code can read them but they cannot be
     * replaced after the factory is built.
     */
    public final Provider<GetUpShowcaseAvailabilityChecker> checkerProvider;

    public final Provider<ProductsController> controllerProvider;

    public final Provider<AnalyticsController> analyticsControllerProvider;

    public GetUpShowcaseViewModel_Factory(Provider<GetUpShowcaseAvailabilityChecker> checkerProvider, Provider<ProductsController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        this.checkerProvider = checkerProvider;
        this.controllerProvider = controllerProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    @Override
    public GetUpShowcaseViewModel get() {
        // Each call builds a new view model and queries all three providers again, so whether the
        // dependencies are shared depends on those providers.
        return provideInstance(checkerProvider, controllerProvider, analyticsControllerProvider);
    }

    public static GetUpShowcaseViewModel provideInstance(Provider<GetUpShowcaseAvailabilityChecker> checkerProvider, Provider<ProductsController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        return new GetUpShowcaseViewModel(checkerProvider.get(), controllerProvider.get(), analyticsControllerProvider.get());
    }

    public static GetUpShowcaseViewModel_Factory create(Provider<GetUpShowcaseAvailabilityChecker> checkerProvider, Provider<ProductsController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        return new GetUpShowcaseViewModel_Factory(checkerProvider, controllerProvider, analyticsControllerProvider);
    }

    public static GetUpShowcaseViewModel newGetUpShowcaseViewModel(GetUpShowcaseAvailabilityChecker checker, ProductsController controller, AnalyticsController analyticsController) {
        return new GetUpShowcaseViewModel(checker, controller, analyticsController);
    }
}
