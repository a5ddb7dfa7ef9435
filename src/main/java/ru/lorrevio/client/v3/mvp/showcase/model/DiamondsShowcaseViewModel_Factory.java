/*
 * Supplies DiamondsShowcaseViewModel objects whose single dependency, a DiamondsController, is
 * read from a stored provider at get time and passed to the constructor. create wraps a provider
 * in a new factory, and newDiamondsShowcaseViewModel builds the view model from a controller the
 * caller already has.
 */
package ru.lorrevio.client.v3.mvp.showcase.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.DiamondsController;

public final class DiamondsShowcaseViewModel_Factory implements Factory<DiamondsShowcaseViewModel> {
    public final Provider<DiamondsController> controllerProvider;

    public DiamondsShowcaseViewModel_Factory(Provider<DiamondsController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public DiamondsShowcaseViewModel get() {
        return provideInstance(controllerProvider);
    }

    public static DiamondsShowcaseViewModel provideInstance(Provider<DiamondsController> controllerProvider) {
        // Every call yields a new view model; whether the controller is shared between them
        // depends on the provider.
        return new DiamondsShowcaseViewModel(controllerProvider.get());
    }

    public static DiamondsShowcaseViewModel_Factory create(Provider<DiamondsController> controllerProvider) {
        return new DiamondsShowcaseViewModel_Factory(controllerProvider);
    }

    public static DiamondsShowcaseViewModel newDiamondsShowcaseViewModel(DiamondsController controller) {
        return new DiamondsShowcaseViewModel(controller);
    }
}
