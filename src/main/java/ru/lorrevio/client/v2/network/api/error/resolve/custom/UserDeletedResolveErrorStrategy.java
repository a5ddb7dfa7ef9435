/*
 * Resolves a user-deleted API error by asking an injected navigator to show the user-deleted state
 * for the given activity.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class UserDeletedResolveErrorStrategy extends BaseResolveErrorStrategy {

    /**
     * Left package-private so the members injector in this package can assign it.
     */
    Navigator mNavigator;

    public UserDeletedResolveErrorStrategy() {
        // Fills mNavigator during construction, before doResolve can use it.
        Injector.getAppComponent()
            .inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator parentActivity, ApiError apiError) {
        // apiError is not read; every call leads to the same navigation.
        mNavigator.showUserDeleted(parentActivity);
    }
}
