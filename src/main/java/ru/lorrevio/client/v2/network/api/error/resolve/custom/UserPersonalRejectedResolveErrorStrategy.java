/*
 * Handles an API error by opening the lock screen of the NAME type with the error's type. It uses
 * a Navigator injected when the strategy is built.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.core.lockuser.LockType;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class UserPersonalRejectedResolveErrorStrategy extends BaseResolveErrorStrategy {

    Navigator mNavigator;

    public UserPersonalRejectedResolveErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator activityNavigator, ApiError error) {
        // There is no log and no check on the error; only its type is read.
        mNavigator.openLockScreen(activityNavigator, LockType.NAME, error.getType());
    }
}
