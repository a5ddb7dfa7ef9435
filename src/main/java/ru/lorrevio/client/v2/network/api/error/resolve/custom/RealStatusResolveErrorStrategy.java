/*
 * Handles an API error by sending the user to the mandatory verification screen. It uses a
 * Navigator that the app component fills in when the strategy is constructed.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.ui.verification.VerificationCase;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;

public class RealStatusResolveErrorStrategy extends BaseResolveErrorStrategy {

    Navigator mNavigator;

    public RealStatusResolveErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator activityNavigator, ApiError error) {
        // The error's contents are not read, so every error routed here leads to the same screen.
        mNavigator.openVerification(activityNavigator, VerificationCase.MANDATORY);
    }
}
