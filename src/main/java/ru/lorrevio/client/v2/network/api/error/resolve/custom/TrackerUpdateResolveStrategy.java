/*
 * Resolves an API error by logging and starting the captcha flow from the given activity
 * navigator. The captcha interactor is set by the app component during construction.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.domain.interactors.captcha.LaunchCaptchaInteractor;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.v2.injection.Injector;
import unnamed.AppLog;

public class TrackerUpdateResolveStrategy extends BaseResolveErrorStrategy {

    private static final String TAG = "TrackerUpdateResolveStrategy";

    LaunchCaptchaInteractor mLaunchCaptchaInteractor;

    public TrackerUpdateResolveStrategy() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator activityNavigator, ApiError error) {
        AppLog.info(TAG, "Do resolve with " + activityNavigator);
        // The error argument is not read; only the navigator is passed to launchCaptcha.
        mLaunchCaptchaInteractor.launchCaptcha(activityNavigator);
    }
}
