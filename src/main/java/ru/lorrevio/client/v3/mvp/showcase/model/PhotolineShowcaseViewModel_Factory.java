/*
 * Builds PhotolineShowcaseViewModel objects from four dependencies: a
 * PhotolineShowcaseAvailabilityChecker, a PhotolineController, an AnalyticsController and an
 * IAccountGateway. The factory keeps one provider per dependency and resolves them only inside
 * provideInstance, which get calls. The order is checker, controller, analytics, then account
 * gateway. create wraps four providers in a new factory without calling them, and
 * newPhotolineShowcaseViewModel constructs the view model from values the caller already holds.
 */
package ru.lorrevio.client.v3.mvp.showcase.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.PhotolineController;
import ru.lorrevio.client.v3.domain.interactors.open_screen.PhotolineShowcaseAvailabilityChecker;

public final class PhotolineShowcaseViewModel_Factory implements Factory<PhotolineShowcaseViewModel> {
    public final Provider<PhotolineShowcaseAvailabilityChecker> checkerProvider;

    public final Provider<PhotolineController> controllerProvider;

    public final Provider<AnalyticsController> analyticsControllerProvider;

    /**
     * Read last in provideInstance, after the three showcase dependencies.
     */
    public final Provider<IAccountGateway> accountGatewayProvider;

    /**
     * Keeps the providers as given, with no null checks; a null one fails with a
     * NullPointerException when get reaches it.
     */
    public PhotolineShowcaseViewModel_Factory(Provider<PhotolineShowcaseAvailabilityChecker> checkerProvider, Provider<PhotolineController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider, Provider<IAccountGateway> accountGatewayProvider) {
        this.checkerProvider = checkerProvider;
        this.controllerProvider = controllerProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
        this.accountGatewayProvider = accountGatewayProvider;
    }

    @Override
    public PhotolineShowcaseViewModel get() {
        // Every call returns a new PhotolineShowcaseViewModel and asks all four providers again.
        return provideInstance(checkerProvider, controllerProvider, analyticsControllerProvider, accountGatewayProvider);
    }

    public static PhotolineShowcaseViewModel provideInstance(Provider<PhotolineShowcaseAvailabilityChecker> checkerProvider, Provider<PhotolineController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider, Provider<IAccountGateway> accountGatewayProvider) {
        // Arguments are evaluated left to right, so a provider that throws stops the later ones
        // from being queried.
        return new PhotolineShowcaseViewModel(checkerProvider.get(), controllerProvider.get(), analyticsControllerProvider.get(), accountGatewayProvider.get());
    }

    public static PhotolineShowcaseViewModel_Factory create(Provider<PhotolineShowcaseAvailabilityChecker> checkerProvider, Provider<PhotolineController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider, Provider<IAccountGateway> accountGatewayProvider) {
        return new PhotolineShowcaseViewModel_Factory(checkerProvider, controllerProvider, analyticsControllerProvider, accountGatewayProvider);
    }

    public static PhotolineShowcaseViewModel newPhotolineShowcaseViewModel(PhotolineShowcaseAvailabilityChecker checker, PhotolineController controller, AnalyticsController analyticsController, IAccountGateway accountGateway) {
        return new PhotolineShowcaseViewModel(checker, controller, analyticsController, accountGateway);
    }
}
