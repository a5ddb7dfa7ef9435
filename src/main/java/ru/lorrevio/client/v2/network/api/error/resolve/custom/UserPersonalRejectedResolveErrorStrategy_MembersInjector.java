package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.gmd;
import unnamed.sma;

/**
 * Sets mNavigator on a UserPersonalRejectedResolveErrorStrategy. The static setter writes the
 * field directly because both classes share this package.
 */
public final class UserPersonalRejectedResolveErrorStrategy_MembersInjector implements sma<UserPersonalRejectedResolveErrorStrategy> {
    private final gmd<Navigator> mNavigatorProvider;

    private UserPersonalRejectedResolveErrorStrategy_MembersInjector(gmd<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static sma<UserPersonalRejectedResolveErrorStrategy> create(gmd<Navigator> mNavigatorProvider) {
        return new UserPersonalRejectedResolveErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(UserPersonalRejectedResolveErrorStrategy instance) {
        // get() runs on every injection, not once in create().
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMNavigator(UserPersonalRejectedResolveErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
