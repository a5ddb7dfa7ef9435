/*
 * Creates GiftShowcaseViewModel objects that need a GiftsController, a ProfileController and an
 * AnalyticsController. The factory keeps a provider for each. get hands them to provideInstance,
 * which pulls one value from each in that order and constructs the view model. create builds the
 * factory from providers, while newGiftShowcaseViewModel constructs the view model from
 * controllers already obtained.
 */
package ru.lorrevio.client.v3.mvp.showcase.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.GiftsController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class GiftShowcaseViewModel_Factory implements Factory<GiftShowcaseViewModel> {
    public final Provider<GiftsController> controllerProvider;

    public final Provider<ProfileController> profileControllerProvider;

    public final Provider<AnalyticsController> analyticsControllerProvider;

    /**
     * Only stores the providers; no lookup happens until get, so building the factory has no
     * effect on the controllers.
     */
    public GiftShowcaseViewModel_Factory(Provider<GiftsController> controllerProvider, Provider<ProfileController> profileControllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        this.controllerProvider = controllerProvider;
        this.profileControllerProvider = profileControllerProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    @Override
    public GiftShowcaseViewModel get() {
        return provideInstance(controllerProvider, profileControllerProvider, analyticsControllerProvider);
    }

    public static GiftShowcaseViewModel provideInstance(Provider<GiftsController> controllerProvider, Provider<ProfileController> profileControllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        // If a provider throws, the providers after it are not called and no view model is
        // returned.
        return new GiftShowcaseViewModel(controllerProvider.get(), profileControllerProvider.get(), analyticsControllerProvider.get());
    }

    public static GiftShowcaseViewModel_Factory create(Provider<GiftsController> controllerProvider, Provider<ProfileController> profileControllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        return new GiftShowcaseViewModel_Factory(controllerProvider, profileControllerProvider, analyticsControllerProvider);
    }

    public static GiftShowcaseViewModel newGiftShowcaseViewModel(GiftsController controller, ProfileController profileController, AnalyticsController analyticsController) {
        return new GiftShowcaseViewModel(controller, profileController, analyticsController);
    }
}
