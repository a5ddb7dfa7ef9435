/*
 * Dagger factory that builds a VerificationPhoneCodeViewModel from an Api6 and a
 * VerificationController. It keeps providers rather than instances, so each get call asks both
 * providers again and constructs a new view model. newInstance is the static path for callers that
 * already hold both dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneCodeViewModel;

public final class VerificationPhoneCodeViewModelFactory implements Factory<VerificationPhoneCodeViewModel> {
    public final Provider<Api6> apiProvider;

    public final Provider<VerificationController> controllerProvider;

    public VerificationPhoneCodeViewModelFactory(Provider<Api6> apiProvider, Provider<VerificationController> controllerProvider) {
        this.apiProvider = apiProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static VerificationPhoneCodeViewModelFactory create(Provider<Api6> apiProvider, Provider<VerificationController> controllerProvider) {
        return new VerificationPhoneCodeViewModelFactory(apiProvider, controllerProvider);
    }

    public static VerificationPhoneCodeViewModel newInstance(Api6 api, VerificationController controller) {
        return new VerificationPhoneCodeViewModel(api, controller);
    }

    @Override
    public VerificationPhoneCodeViewModel get() {
        // Providers are read in argument order, the api first and then the controller.
        return newInstance(this.apiProvider.get(), this.controllerProvider.get());
    }
}
