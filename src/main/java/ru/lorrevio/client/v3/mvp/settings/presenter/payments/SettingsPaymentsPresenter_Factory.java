/*
 * Builds SettingsPaymentsPresenter objects from three providers: the settings payments view, a
 * PaymentsRepository and a SynchronizeSubscriptionsInteractor. The constructor and create only
 * keep the providers, so no dependency is looked up until get. get forwards to provideInstance,
 * which resolves one value from each provider and hands them to a new presenter.
 * newSettingsPaymentsPresenter does the same with values the caller has already resolved.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.billing.PaymentsRepository;
import ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor;
import ru.lorrevio.client.v3.mvp.settings.view.payments.ISettingsPaymentsView;

public final class SettingsPaymentsPresenter_Factory implements Factory<SettingsPaymentsPresenter> {
    public final Provider<ISettingsPaymentsView> viewProvider;

    public final Provider<PaymentsRepository> repositoryProvider;

    public final Provider<SynchronizeSubscriptionsInteractor> interactorProvider;

    /**
     * Stores the providers without calling them and without null checks, so a null provider
     * surfaces as a NullPointerException on the first get rather than here.
     */
    public SettingsPaymentsPresenter_Factory(Provider<ISettingsPaymentsView> viewProvider, Provider<PaymentsRepository> repositoryProvider, Provider<SynchronizeSubscriptionsInteractor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SettingsPaymentsPresenter get() {
        return provideInstance(viewProvider, repositoryProvider, interactorProvider);
    }

    public static SettingsPaymentsPresenter provideInstance(Provider<ISettingsPaymentsView> viewProvider, Provider<PaymentsRepository> repositoryProvider, Provider<SynchronizeSubscriptionsInteractor> interactorProvider) {
        // Arguments are evaluated left to right: first the view, then the repository, then the
        // interactor. If an earlier provider throws, the later ones are never called and no
        // presenter is built.
        return new SettingsPaymentsPresenter(viewProvider.get(), repositoryProvider.get(), interactorProvider.get());
    }

    public static SettingsPaymentsPresenter_Factory create(Provider<ISettingsPaymentsView> viewProvider, Provider<PaymentsRepository> repositoryProvider, Provider<SynchronizeSubscriptionsInteractor> interactorProvider) {
        return new SettingsPaymentsPresenter_Factory(viewProvider, repositoryProvider, interactorProvider);
    }

    public static SettingsPaymentsPresenter newSettingsPaymentsPresenter(ISettingsPaymentsView view, PaymentsRepository repository, SynchronizeSubscriptionsInteractor interactor) {
        return new SettingsPaymentsPresenter(view, repository, interactor);
    }
}
