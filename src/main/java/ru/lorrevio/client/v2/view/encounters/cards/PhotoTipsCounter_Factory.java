/*
 * Supplies PhotoTipsCounter objects through the single shared INSTANCE, which holds no state of
 * its own.
 */
package ru.lorrevio.client.v2.view.encounters.cards;

import dagger.internal.Factory;

public final class PhotoTipsCounter_Factory implements Factory<PhotoTipsCounter> {
    public static final PhotoTipsCounter_Factory INSTANCE = new PhotoTipsCounter_Factory();

    public static PhotoTipsCounter_Factory create() {
        return INSTANCE;
    }

    public static PhotoTipsCounter newPhotoTipsCounter() {
        return new PhotoTipsCounter();
    }

    public static PhotoTipsCounter provideInstance() {
        return new PhotoTipsCounter();
    }

    /**
     * Each get() goes through provideInstance and returns a new PhotoTipsCounter; the factory
     * never reuses one.
     */
    @Override // javax.inject.Provider
    public PhotoTipsCounter get() {
        return provideInstance();
    }
}
