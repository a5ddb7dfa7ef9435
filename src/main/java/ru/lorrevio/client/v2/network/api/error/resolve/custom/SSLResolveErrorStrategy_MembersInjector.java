/*
 * Fills the Navigator field of an SSLResolveErrorStrategy. create wraps the given provider, and
 * injectMembers pulls one Navigator from it per strategy and assigns it through the static
 * injectMNavigator.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SSLResolveErrorStrategy_MembersInjector implements MembersInjector<SSLResolveErrorStrategy> {
    private final Provider<Navigator> mNavigatorProvider;

    private SSLResolveErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<SSLResolveErrorStrategy> create(Provider<Navigator> mNavigatorProvider) {
        return new SSLResolveErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(SSLResolveErrorStrategy instance) {
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    /**
     * A direct field write, which requires mNavigator to stay non-private in the strategy.
     */
    public static void injectMNavigator(SSLResolveErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
