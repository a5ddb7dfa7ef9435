/*
 * Resolves an error by opening the video captcha screen through the injected Navigator, then
 * reports it resolved once an activity result comes back.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import android.content.Intent;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;

/**
 * Стратегия попыток разрулить в видео-капча
 */
public class VideoCaptchaResolveStrategy extends BaseResolveErrorStrategy {

    public static final String TAG = "VideoCaptchaResolveStrategy";

    @Inject
    public Navigator mNavigator;

    public VideoCaptchaResolveStrategy() {
        // Dagger fills mNavigator here, before doResolve can use it.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator navigationSP, ApiError error) {
        LogHelper.i(TAG, "Do resolve with "+navigationSP);
        mNavigator.openVideoCaptcha(navigationSP);
    }

    /**
     * requestCode, resultCode and data are not checked, so any result, success or not, ends in
     * notifyErrorResolved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //пока просто все закрываем - считая, что все у нас ок-пок
        notifyErrorResolved();
    }
}
