/*
 * Builds FeaturePhotoShowcaseViewModel objects from three dependencies: a
 * FeaturedPhotosShowcaseAvailabilityChecker, a FeaturePhotoController and an AnalyticsController.
 * The factory only stores their providers. get delegates to provideInstance, which resolves one
 * value from each, checker first, and passes them to a new view model. create is the static way to
 * build the factory, and newFeaturePhotoShowcaseViewModel builds the view model from values the
 * caller resolved itself.
 */
package ru.lorrevio.client.v3.mvp.showcase.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController;
import ru.lorrevio.client.v3.domain.interactors.open_screen.FeaturedPhotosShowcaseAvailabilityChecker;

public final class FeaturePhotoShowcaseViewModel_Factory implements Factory<FeaturePhotoShowcaseViewModel> {
    public final Provider<FeaturedPhotosShowcaseAvailabilityChecker> checkerProvider;

    public final Provider<FeaturePhotoController> controllerProvider;

    public final Provider<AnalyticsController> analyticsControllerProvider;

    /**
     * Nothing is resolved or checked here, so a null provider fails only when get reaches it.
     */
    public FeaturePhotoShowcaseViewModel_Factory(Provider<FeaturedPhotosShowcaseAvailabilityChecker> checkerProvider, Provider<FeaturePhotoController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        this.checkerProvider = checkerProvider;
        this.controllerProvider = controllerProvider;
        this.analyticsControllerProvider = analyticsControllerProvider;
    }

    @Override
    public FeaturePhotoShowcaseViewModel get() {
        return provideInstance(checkerProvider, controllerProvider, analyticsControllerProvider);
    }

    public static FeaturePhotoShowcaseViewModel provideInstance(Provider<FeaturedPhotosShowcaseAvailabilityChecker> checkerProvider, Provider<FeaturePhotoController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        // The three values go to the constructor by position in the order checker, controller,
        // analytics. Because each has a distinct type, swapping two of them would fail to compile
        // rather than silently mix them up.
        return new FeaturePhotoShowcaseViewModel(checkerProvider.get(), controllerProvider.get(), analyticsControllerProvider.get());
    }

    public static FeaturePhotoShowcaseViewModel_Factory create(Provider<FeaturedPhotosShowcaseAvailabilityChecker> checkerProvider, Provider<FeaturePhotoController> controllerProvider, Provider<AnalyticsController> analyticsControllerProvider) {
        return new FeaturePhotoShowcaseViewModel_Factory(checkerProvider, controllerProvider, analyticsControllerProvider);
    }

    public static FeaturePhotoShowcaseViewModel newFeaturePhotoShowcaseViewModel(FeaturedPhotosShowcaseAvailabilityChecker checker, FeaturePhotoController controller, AnalyticsController analyticsController) {
        return new FeaturePhotoShowcaseViewModel(checker, controller, analyticsController);
    }
}
