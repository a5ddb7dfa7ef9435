package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.gmd;
import unnamed.sma;

/**
 * Sets mNavigator on an SSLResolveErrorStrategy. The static setter reaches the field directly
 * because both classes share this package.
 */
public final class SSLResolveErrorStrategy_MembersInjector implements sma<SSLResolveErrorStrategy> {
    private final gmd<Navigator> mNavigatorProvider;

    private SSLResolveErrorStrategy_MembersInjector(gmd<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static sma<SSLResolveErrorStrategy> create(gmd<Navigator> mNavigatorProvider) {
        return new SSLResolveErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(SSLResolveErrorStrategy instance) {
        // get() runs on every injection, not once in create().
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMNavigator(SSLResolveErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
