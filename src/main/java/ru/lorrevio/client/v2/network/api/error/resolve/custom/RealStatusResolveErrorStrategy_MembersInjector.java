package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.gmd;
import unnamed.sma;

/**
 * Sets mNavigator on a RealStatusResolveErrorStrategy. The static setter can write the field
 * directly because both classes share this package.
 */
public final class RealStatusResolveErrorStrategy_MembersInjector implements sma<RealStatusResolveErrorStrategy> {
    private final gmd<Navigator> mNavigatorProvider;

    private RealStatusResolveErrorStrategy_MembersInjector(gmd<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static sma<RealStatusResolveErrorStrategy> create(gmd<Navigator> mNavigatorProvider) {
        return new RealStatusResolveErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(RealStatusResolveErrorStrategy instance) {
        // get() runs on every injection, not once in create().
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMNavigator(RealStatusResolveErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
