/*
 * Resolves an API error by opening the GDPR activation screen from the start point through the
 * injected Navigator. The constructor asks the app component to inject mNavigator, so it is set
 * before any resolve.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class GdprActivateStrategy extends BaseResolveErrorStrategy {

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        mNavigator.openGdprActivation(startPoint);
    }

    Navigator mNavigator;

    public GdprActivateStrategy() {
        Injector.getAppComponent().inject(this);
    }
}
