package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.gmd;
import unnamed.sma;

/**
 * Sets the field named navigator, with no m prefix, on a VaritiBlockResolveStrategy. This works
 * only from within the same package.
 */
public final class VaritiBlockResolveStrategy_MembersInjector implements sma<VaritiBlockResolveStrategy> {
    private final gmd<Navigator> navigatorProvider;

    private VaritiBlockResolveStrategy_MembersInjector(gmd<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static sma<VaritiBlockResolveStrategy> create(gmd<Navigator> navigatorProvider) {
        return new VaritiBlockResolveStrategy_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(VaritiBlockResolveStrategy instance) {
        // get() runs on every injection, not once in create().
        injectNavigator(instance, navigatorProvider.get());
    }

    public static void injectNavigator(VaritiBlockResolveStrategy instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
