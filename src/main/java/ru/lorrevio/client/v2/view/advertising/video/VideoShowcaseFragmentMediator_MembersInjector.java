/*
 * Dagger members injector for VideoShowcaseFragmentMediator. It keeps a Provider of the
 * advertising controller, and on injectMembers it takes one controller from it and writes it into
 * the mediator's public field. The static inject method does the same write for a caller that
 * already holds a controller.
 */
package ru.lorrevio.client.v2.view.advertising.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;

public final class VideoShowcaseFragmentMediator_MembersInjector
                implements MembersInjector<VideoShowcaseFragmentMediator> {
    public final Provider<VideoRewardAdvertisingController> controllerProvider;

    public VideoShowcaseFragmentMediator_MembersInjector(
            Provider<VideoRewardAdvertisingController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<VideoShowcaseFragmentMediator> create(
            Provider<VideoRewardAdvertisingController> controllerProvider) {
        return new VideoShowcaseFragmentMediator_MembersInjector(controllerProvider);
    }

    @Override
    public void injectMembers(VideoShowcaseFragmentMediator instance) {
        // Calls get on the provider once per injection; whether that yields a new or shared
        // controller depends on the provider's binding.
        injectMVideoRewardAdvertisingController(instance, controllerProvider.get());
    }

    public static void injectMVideoRewardAdvertisingController(VideoShowcaseFragmentMediator instance,
                                                               VideoRewardAdvertisingController advertisingController) {
        instance.advertisingController = advertisingController;
    }
}
