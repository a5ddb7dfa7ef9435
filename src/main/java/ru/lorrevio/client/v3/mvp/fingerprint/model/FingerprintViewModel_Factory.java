/*
 * Builds FingerprintViewModel objects for Dagger from four dependency providers: an account
 * gateway, a fingerprint controller, a fingerprint interactor and a logout interactor. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() passes the providers to provideInstance, which asks each one for a value and calls the
 * view model constructor. newFingerprintViewModel skips the providers and takes dependencies that
 * are already built. Nothing is cached here, so each get() yields a new view model.
 */
package ru.lorrevio.client.v3.mvp.fingerprint.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.FingerprintController;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class FingerprintViewModel_Factory implements Factory<FingerprintViewModel> {
    /**
     * Providers are held instead of values so each dependency is resolved only at get() time, and
     * whether it is shared depends on the provider itself.
     */
    public final Provider<IAccountGateway> gatewayProvider;

    public final Provider<FingerprintController> controllerProvider;

    public final Provider<FingerprintInteractor> interactorProvider;

    public final Provider<LogoutInteractor> logoutInteractorProvider;

    /**
     * Stores the providers as given without checking them, so a null provider is only noticed when
     * get() dereferences it.
     */
    public FingerprintViewModel_Factory(Provider<IAccountGateway> gatewayProvider,
                                        Provider<FingerprintController> controllerProvider,
                                        Provider<FingerprintInteractor> interactorProvider,
                                        Provider<LogoutInteractor> logoutInteractorProvider) {
        this.gatewayProvider = gatewayProvider;
        this.controllerProvider = controllerProvider;
        this.interactorProvider = interactorProvider;
        this.logoutInteractorProvider = logoutInteractorProvider;
    }

    @Override
    public FingerprintViewModel get() {
        return provideInstance(gatewayProvider, controllerProvider, interactorProvider, logoutInteractorProvider);
    }

    public static FingerprintViewModel_Factory create(Provider<IAccountGateway> gatewayProvider,
                                                      Provider<FingerprintController> controllerProvider,
                                                      Provider<FingerprintInteractor> interactorProvider,
                                                      Provider<LogoutInteractor> logoutInteractorProvider) {
        return new FingerprintViewModel_Factory(gatewayProvider, controllerProvider, interactorProvider, logoutInteractorProvider);
    }

    public static FingerprintViewModel newFingerprintViewModel(IAccountGateway gateway,
                                                               FingerprintController controller,
                                                               FingerprintInteractor interactor,
                                                               LogoutInteractor logoutInteractor) {
        return new FingerprintViewModel(gateway, controller, interactor, logoutInteractor);
    }

    /**
     * Each provider's get() runs once per call, left to right as Java evaluates arguments, so one
     * view model receives exactly one value from each provider. The values must line up with
     * FingerprintViewModel's parameter order.
     */
    public static FingerprintViewModel provideInstance(Provider<IAccountGateway> gatewayProvider,
                                                       Provider<FingerprintController> controllerProvider,
                                                       Provider<FingerprintInteractor> interactorProvider,
                                                       Provider<LogoutInteractor> logoutInteractorProvider) {
        return new FingerprintViewModel(gatewayProvider.get(), controllerProvider.get(), interactorProvider.get(), logoutInteractorProvider.get());
    }
}
