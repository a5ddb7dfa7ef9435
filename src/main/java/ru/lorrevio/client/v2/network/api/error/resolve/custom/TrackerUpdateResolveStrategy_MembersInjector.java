package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.v3.domain.interactors.captcha.LaunchCaptchaInteractor;

import unnamed.gmd;
import unnamed.sma;

/**
 * Sets mLaunchCaptchaInteractor on a TrackerUpdateResolveStrategy. The static setter writes the
 * field directly because both classes share this package.
 */
public final class TrackerUpdateResolveStrategy_MembersInjector implements sma<TrackerUpdateResolveStrategy> {
    private final gmd<LaunchCaptchaInteractor> mLaunchCaptchaInteractorProvider;

    private TrackerUpdateResolveStrategy_MembersInjector(gmd<LaunchCaptchaInteractor> mLaunchCaptchaInteractorProvider) {
        this.mLaunchCaptchaInteractorProvider = mLaunchCaptchaInteractorProvider;
    }

    public static sma<TrackerUpdateResolveStrategy> create(gmd<LaunchCaptchaInteractor> mLaunchCaptchaInteractorProvider) {
        return new TrackerUpdateResolveStrategy_MembersInjector(mLaunchCaptchaInteractorProvider);
    }

    @Override
    public void injectMembers(TrackerUpdateResolveStrategy instance) {
        // get() runs on every injection, so each instance gets the value current at injection
        // time, not at create() time.
        injectMLaunchCaptchaInteractor(instance, mLaunchCaptchaInteractorProvider.get());
    }

    public static void injectMLaunchCaptchaInteractor(TrackerUpdateResolveStrategy instance, LaunchCaptchaInteractor mLaunchCaptchaInteractor) {
        instance.mLaunchCaptchaInteractor = mLaunchCaptchaInteractor;
    }
}
