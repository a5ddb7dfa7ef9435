/*
 * Supplies the LaunchCaptchaInteractor that a TrackerUpdateResolveStrategy needs before doResolve
 * can run. Without it, launchCaptcha would be called on a null field.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.v3.domain.interactors.captcha.LaunchCaptchaInteractor;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class TrackerUpdateResolveStrategy_MembersInjector implements MembersInjector<TrackerUpdateResolveStrategy> {
    private final Provider<LaunchCaptchaInteractor> mLaunchCaptchaInteractorProvider;

    private TrackerUpdateResolveStrategy_MembersInjector(Provider<LaunchCaptchaInteractor> mLaunchCaptchaInteractorProvider) {
        this.mLaunchCaptchaInteractorProvider = mLaunchCaptchaInteractorProvider;
    }

    /**
     * The only entry point, as the constructor is private. The provider is stored without a null
     * check.
     */
    public static MembersInjector<TrackerUpdateResolveStrategy> create(Provider<LaunchCaptchaInteractor> mLaunchCaptchaInteractorProvider) {
        return new TrackerUpdateResolveStrategy_MembersInjector(mLaunchCaptchaInteractorProvider);
    }

    @Override
    public void injectMembers(TrackerUpdateResolveStrategy instance) {
        // Calls get on each call, then assigns the result directly through the static setter. That
        // setter can also be used on its own.
        injectMLaunchCaptchaInteractor(instance, mLaunchCaptchaInteractorProvider.get());
    }

    public static void injectMLaunchCaptchaInteractor(TrackerUpdateResolveStrategy instance, LaunchCaptchaInteractor mLaunchCaptchaInteractor) {
        instance.mLaunchCaptchaInteractor = mLaunchCaptchaInteractor;
    }
}
