package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.ui.wamba2mamba.W2MActivity;

import ru.lorrevio.client.v2.injection.Injector;
import unnamed.ActivityNavigator;

public class MigrationStrategy extends BaseResolveErrorStrategy {

    private W2MActivity.Page mScreen;

    public Navigator mNavigator;

    public MigrationStrategy(W2MActivity.Page screen) {
        // Injection runs first, so mNavigator is set before doResolve can be called.
        Injector.getAppComponent().inject(this);
        mScreen = screen;
    }

    @Override
    public void doResolve(ActivityNavigator startPoint, ApiError error) {
        // Opens migration on the page fixed at construction.
        mNavigator.openMigration(startPoint, mScreen);
    }
}
