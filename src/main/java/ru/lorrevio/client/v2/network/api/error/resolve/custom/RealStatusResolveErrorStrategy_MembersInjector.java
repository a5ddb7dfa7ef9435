/*
 * Sets the one Navigator field of a RealStatusResolveErrorStrategy from a provider supplied
 * through create. create is the only way to build this injector, since its constructor is private.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class RealStatusResolveErrorStrategy_MembersInjector implements MembersInjector<RealStatusResolveErrorStrategy> {
    private final Provider<Navigator> mNavigatorProvider;

    private RealStatusResolveErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<RealStatusResolveErrorStrategy> create(Provider<Navigator> mNavigatorProvider) {
        return new RealStatusResolveErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(RealStatusResolveErrorStrategy instance) {
        // The provider is asked again on each call, so each strategy instance gets whatever the
        // binding returns at that moment.
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMNavigator(RealStatusResolveErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
