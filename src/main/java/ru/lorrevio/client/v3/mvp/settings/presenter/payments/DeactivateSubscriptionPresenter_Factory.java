/*
 * Builds DeactivateSubscriptionPresenter objects from a view provider and a navigator provider.
 * The constructor and create only store the two providers, so nothing is resolved until get runs.
 * get calls provideInstance, which pulls one view and one navigator and passes them to a new
 * presenter. newDeactivateSubscriptionPresenter skips the providers for callers that already hold
 * both values.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.settings.view.payments.IDeactivateSubscriptionView;

public final class DeactivateSubscriptionPresenter_Factory implements Factory<DeactivateSubscriptionPresenter> {
    /**
     * Queried on every get; the factory keeps the provider object, not a resolved view.
     */
    public final Provider<IDeactivateSubscriptionView> viewProvider;

    public final Provider<Navigator> navigatorProvider;

    public DeactivateSubscriptionPresenter_Factory(Provider<IDeactivateSubscriptionView> viewProvider, Provider<Navigator> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DeactivateSubscriptionPresenter get() {
        return provideInstance(viewProvider, navigatorProvider);
    }

    public static DeactivateSubscriptionPresenter provideInstance(Provider<IDeactivateSubscriptionView> viewProvider, Provider<Navigator> navigatorProvider) {
        // Java evaluates the arguments left to right, so the view is obtained before the
        // navigator.
        return new DeactivateSubscriptionPresenter(viewProvider.get(), navigatorProvider.get());
    }

    public static DeactivateSubscriptionPresenter_Factory create(Provider<IDeactivateSubscriptionView> viewProvider, Provider<Navigator> navigatorProvider) {
        return new DeactivateSubscriptionPresenter_Factory(viewProvider, navigatorProvider);
    }

    public static DeactivateSubscriptionPresenter newDeactivateSubscriptionPresenter(IDeactivateSubscriptionView view, Navigator navigator) {
        return new DeactivateSubscriptionPresenter(view, navigator);
    }
}
