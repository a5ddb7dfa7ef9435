package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.navigation.NavigableActivity;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.Injector;

public class UserDeletedResolveErrorStrategy extends BaseResolveErrorStrategy {

    Navigator mNavigator;

    public UserDeletedResolveErrorStrategy() {
        Injector.getComponent()
            .inject(this);
    }

    @Override
    public void doResolve(NavigableActivity parentActivity, ApiError apiError) {
        mNavigator.showUserDeleted(parentActivity);
    }
}
