/*
 * Dagger factory for PromoFactory. It holds a Resources provider and creates a new PromoFactory
 * from it on every get(); the static methods build one directly from a provider or from a
 * Resources instance.
 */
package ru.lorrevio.client.v2.view.promo;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoFactory_Factory implements Factory<PromoFactory>  {
    public final Provider<Resources> resourcesProvider;

    public PromoFactory_Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static PromoFactory_Factory create(Provider<Resources> resourcesProvider) {
        return new PromoFactory_Factory(resourcesProvider);
    }

    public static PromoFactory newPromoFactory(Resources resources) {
        return new PromoFactory(resources);
    }

    public static PromoFactory provideInstance(Provider<Resources> resourcesProvider) {
        return new PromoFactory(resourcesProvider.get());
    }

    /**
     * Reads the provider anew on each call, so each result is a separate instance.
     */
    @Override
    public PromoFactory get() {
        return provideInstance(resourcesProvider);
    }
}
