/*
 * Error-resolve strategy that handles an API error by asking the injected Navigator to close the
 * registration flow from the given start point, ignoring the error details.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import ru.lorrevio.client.v2.injection.Injector;
import unnamed.ActivityNavigator;

public class UserCloseRegistration extends BaseResolveErrorStrategy {

    public Navigator mNavigator;

    public UserCloseRegistration() {
        // mNavigator stays null until this inject call has finished.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        mNavigator.closeRegistration(startPoint);
    }
}
