/*
 * Answers an API error by logging a warning and opening the lock screen of the tracker type,
 * passing along the error's type.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.core.lockuser.LockType;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;
import unnamed.AppLog;

public class TrackerBlockErrorStrategy extends BaseResolveErrorStrategy {

    private static final String TAG = "TrackerBlockErrorStrategy";

    Navigator mNavigator;

    public TrackerBlockErrorStrategy() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator activityNavigator, ApiError error) {
        AppLog.warning(TAG, "Open tracker block screen with start point " + activityNavigator);
        // The error type is forwarded so the lock screen receives it alongside LockType.TRACKER.
        // The personal-rejection strategy uses LockType.NAME in the same call instead.
        mNavigator.openLockScreen(activityNavigator, LockType.TRACKER, error.getType());
    }
}
