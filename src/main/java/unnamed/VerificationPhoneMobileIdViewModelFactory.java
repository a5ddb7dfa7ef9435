/*
 * Dagger factory that builds a VerificationPhoneMobileIdViewModel from a ChannelDataSource, an
 * Api6 and a VerificationMethodsMapper. It holds a provider for each and asks all three on every
 * get call, constructing a new view model each time; newInstance serves callers that already hold
 * the dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneMobileIdViewModel;

public final class VerificationPhoneMobileIdViewModelFactory implements Factory<VerificationPhoneMobileIdViewModel> {
    /**
     * Supplies the ChannelDataSource passed as the view model's first argument.
     */
    public final Provider<ChannelDataSource> userProvider;

    public final Provider<Api6> apiProvider;

    /**
     * Supplies the VerificationMethodsMapper passed as the third argument.
     */
    public final Provider<VerificationMethodsMapper> contextProvider;

    public VerificationPhoneMobileIdViewModelFactory(Provider<ChannelDataSource> userProvider, Provider<Api6> apiProvider, Provider<VerificationMethodsMapper> contextProvider) {
        this.userProvider = userProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    public static VerificationPhoneMobileIdViewModelFactory create(Provider<ChannelDataSource> userProvider, Provider<Api6> apiProvider, Provider<VerificationMethodsMapper> contextProvider) {
        return new VerificationPhoneMobileIdViewModelFactory(userProvider, apiProvider, contextProvider);
    }

    public static VerificationPhoneMobileIdViewModel newInstance(ChannelDataSource user, Api6 api, VerificationMethodsMapper context) {
        return new VerificationPhoneMobileIdViewModel(user, api, context);
    }

    @Override
    public VerificationPhoneMobileIdViewModel get() {
        // Providers are read in constructor argument order, and their values go straight into
        // newInstance.
        return newInstance(this.userProvider.get(), this.apiProvider.get(), this.contextProvider.get());
    }
}
