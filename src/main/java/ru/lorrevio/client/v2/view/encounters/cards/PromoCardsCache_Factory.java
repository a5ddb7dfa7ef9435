/*
 * Supplies PromoCardsCache objects through the single shared INSTANCE, which holds no state of its
 * own.
 */
package ru.lorrevio.client.v2.view.encounters.cards;

import dagger.internal.Factory;

public final class PromoCardsCache_Factory implements Factory<PromoCardsCache> {
    public static final PromoCardsCache_Factory INSTANCE = new PromoCardsCache_Factory();

    public static PromoCardsCache_Factory create() {
        return INSTANCE;
    }

    public static PromoCardsCache newPromoCardsCache() {
        return new PromoCardsCache();
    }

    public static PromoCardsCache provideInstance() {
        return new PromoCardsCache();
    }

    /**
     * Each get() builds a new, separate PromoCardsCache, so two requests never share one unless a
     * wrapping provider caches it.
     */
    @Override // javax.inject.Provider
    public PromoCardsCache get() {
        return provideInstance();
    }
}
