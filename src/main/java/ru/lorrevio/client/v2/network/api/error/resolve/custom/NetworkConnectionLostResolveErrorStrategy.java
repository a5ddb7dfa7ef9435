/*
 * Resolves an API error by opening the network error screen with the NETWORK error type through
 * the injected Navigator. The constructor has the app component inject mNavigator, so the strategy
 * is ready to resolve once built.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.ui.network.NetworkErrorType;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class NetworkConnectionLostResolveErrorStrategy extends BaseResolveErrorStrategy {

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        startPoint.getActivity();
        mNavigator.openNetworkError(startPoint, NetworkErrorType.NETWORK);
    }

    Navigator mNavigator;

    public NetworkConnectionLostResolveErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }
}
