/*
 * Fills the navigator field of a UserBannedResolveStrategy. create wraps the provider, and
 * injectMembers pulls one Navigator from it and assigns it through injectNavigator.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserBannedResolveStrategy_MembersInjector implements MembersInjector<UserBannedResolveStrategy> {
    private final Provider<Navigator> navigatorProvider;

    private UserBannedResolveStrategy_MembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<UserBannedResolveStrategy> create(Provider<Navigator> navigatorProvider) {
        return new UserBannedResolveStrategy_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(UserBannedResolveStrategy instance) {
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Writes the field named navigator, not mNavigator as in the sibling injectors, so the setter
     * name follows the field.
     */
    public static void injectNavigator(UserBannedResolveStrategy instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
