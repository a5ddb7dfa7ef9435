package unnamed;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.ui.verification.VerificationPhoneMobileIdViewModel;

/**
 * Each get() builds a new view model, pulling fresh values from all three providers every time.
 */
public final class VerificationPhoneMobileIdViewModelFactory implements InstanceFactory<VerificationPhoneMobileIdViewModel> {
    public final Provider2<ChannelDataSource> userProvider;

    public final Provider2<Api6> apiProvider;

    public final Provider2<MobileIdContext> contextProvider;

    public VerificationPhoneMobileIdViewModelFactory(Provider2<ChannelDataSource> userProvider, Provider2<Api6> apiProvider, Provider2<MobileIdContext> contextProvider) {
        this.userProvider = userProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry points let callers build the factory or a view model directly.
     */
    public static VerificationPhoneMobileIdViewModelFactory create(Provider2<ChannelDataSource> userProvider, Provider2<Api6> apiProvider, Provider2<MobileIdContext> contextProvider) {
        return new VerificationPhoneMobileIdViewModelFactory(userProvider, apiProvider, contextProvider);
    }

    public static VerificationPhoneMobileIdViewModel newInstance(ChannelDataSource user, Api6 api, MobileIdContext context) {
        return new VerificationPhoneMobileIdViewModel(user, api, context);
    }

    @Override
    public VerificationPhoneMobileIdViewModel get() {
        // Providers are queried in constructor order: user, api, then context.
        return newInstance(this.userProvider.get(), this.apiProvider.get(), this.contextProvider.get());
    }
}
