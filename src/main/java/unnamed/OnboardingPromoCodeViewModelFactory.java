/*
 * Supplies an OnboardingPromoCodeViewModel to the Dagger graph from two providers, one for Api6
 * and one for the PromoCodeController. get() reads both on every call and passes them to
 * newInstance, which is the only caller of the view model's constructor and can also be used
 * outside Dagger.
 */
package unnamed;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.ui.onboarding.OnboardingPromoCodeViewModel;

public final class OnboardingPromoCodeViewModelFactory implements Factory<OnboardingPromoCodeViewModel> {
    public final Provider4<Api6> apiProvider;
    public final Provider4<PromoCodeController> promoCodeProvider;

    public OnboardingPromoCodeViewModelFactory(Provider4<Api6> apiProvider, Provider4<PromoCodeController> promoCodeProvider) {
        this.apiProvider = apiProvider;
        this.promoCodeProvider = promoCodeProvider;
    }

    public static OnboardingPromoCodeViewModelFactory create(Provider4<Api6> apiProvider, Provider4<PromoCodeController> promoCodeProvider) {
        return new OnboardingPromoCodeViewModelFactory(apiProvider, promoCodeProvider);
    }

    public static OnboardingPromoCodeViewModel newInstance(Api6 api6, PromoCodeController promoCodeController) {
        return new OnboardingPromoCodeViewModel(api6, promoCodeController);
    }

    @Override
    public OnboardingPromoCodeViewModel get() {
        // Each call builds a new view model. The arguments are passed API first, then the promo
        // code controller, to match the constructor.
        return newInstance(this.apiProvider.get(), this.promoCodeProvider.get());
    }
}
