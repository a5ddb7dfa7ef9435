/*
 * Fills the navigator field of a VaritiBlockResolveStrategy from a provider wrapped by create. The
 * private constructor makes create the only way to get an instance.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class VaritiBlockResolveStrategy_MembersInjector implements MembersInjector<VaritiBlockResolveStrategy> {
    private final Provider<Navigator> navigatorProvider;

    private VaritiBlockResolveStrategy_MembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<VaritiBlockResolveStrategy> create(Provider<Navigator> navigatorProvider) {
        return new VaritiBlockResolveStrategy_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(VaritiBlockResolveStrategy instance) {
        // Each call fetches a value from the provider and writes it directly into the strategy's
        // field through injectNavigator.
        injectNavigator(instance, navigatorProvider.get());
    }

    public static void injectNavigator(VaritiBlockResolveStrategy instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
