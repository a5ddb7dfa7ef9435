/*
 * Error-resolve strategy that answers an API error by opening the migration flow on the screen
 * given at construction, through the injected Navigator; the ApiError itself is not inspected.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaActivity;

import ru.lorrevio.client.v2.injection.Injector;
import unnamed.ActivityNavigator;

public class MigrationStrategy extends BaseResolveErrorStrategy {

    private int mScreen;

    public Navigator mNavigator;

    public MigrationStrategy(@Wamba2MambaActivity.Screens int screen) {
        // Injection must run before anything else, since doResolve relies on mNavigator being set.
        Injector.getAppComponent().inject(this);
        mScreen = screen;
    }

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        mNavigator.openMigration(startPoint, mScreen);
    }
}
