/*
 * Fills the Navigator field of a TrackerBlockErrorStrategy from a provider wrapped by create. The
 * private constructor leaves create as the only way to build the injector.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrackerBlockErrorStrategy_MembersInjector implements MembersInjector<TrackerBlockErrorStrategy> {
    private final Provider<Navigator> mNavigatorProvider;

    private TrackerBlockErrorStrategy_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<TrackerBlockErrorStrategy> create(Provider<Navigator> mNavigatorProvider) {
        return new TrackerBlockErrorStrategy_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(TrackerBlockErrorStrategy instance) {
        // One get per call. The returned Navigator is written straight into the strategy through
        // injectMNavigator.
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    public static void injectMNavigator(TrackerBlockErrorStrategy instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
