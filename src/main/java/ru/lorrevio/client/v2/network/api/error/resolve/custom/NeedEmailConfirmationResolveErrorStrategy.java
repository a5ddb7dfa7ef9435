/*
 * Resolves an API error by opening the email confirmation screen from the start point via the
 * injected Navigator. mNavigator is filled by the app component inside the constructor, before
 * doResolve can run.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class NeedEmailConfirmationResolveErrorStrategy extends BaseResolveErrorStrategy {

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        mNavigator.openEmailConfirmation(startPoint);
    }

    Navigator mNavigator;

    public NeedEmailConfirmationResolveErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }
}
