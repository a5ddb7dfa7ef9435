/*
 * Resolves an API error by opening the lock screen with the IP lock type, passing the error's type
 * along, through the injected Navigator. The constructor has the app component inject mNavigator
 * before any resolve.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.core.lockuser.LockType;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class IpBlockedResolveErrorStrategy extends BaseResolveErrorStrategy {

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        mNavigator.openLockScreen(startPoint, LockType.IP, error.getType());
    }

    Navigator mNavigator;

    public IpBlockedResolveErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }
}
