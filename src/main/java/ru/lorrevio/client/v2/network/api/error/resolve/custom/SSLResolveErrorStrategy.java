/*
 * Responds to an API error by opening the network error screen in its SSL variant. It uses a
 * Navigator that the app component injects in the constructor.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.ui.network.NetworkErrorType;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class SSLResolveErrorStrategy extends BaseResolveErrorStrategy {

    Navigator mNavigator;

    public SSLResolveErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator activityNavigator, ApiError error) {
        // Ignores the error details; the screen type is always SSL.
        mNavigator.openNetworkError(activityNavigator, NetworkErrorType.SSL);
    }
}
