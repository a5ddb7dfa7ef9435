/*
 * Sets the Navigator of a UserPersonalRejectedResolveErrorStrategy from a provider given to
 * create. create is the only builder, since the constructor is private.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserPersonalRejectedResolveErrorStrategy_MembersInjector implements MembersInjector<UserPersonalRejectedResolveErrorStrategy> {
    private final Provider<Navigator> mNavigatorProvider;

    private UserPersonalRejectedResolveErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<UserPersonalRejectedResolveErrorStrategy> create(Provider<Navigator> mNavigatorProvider) {
        return new UserPersonalRejectedResolveErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(UserPersonalRejectedResolveErrorStrategy instance) {
        // Runs once per strategy instance. Each call asks the provider again and writes the result
        // into mNavigator, which doResolve dereferences.
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMNavigator(UserPersonalRejectedResolveErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
