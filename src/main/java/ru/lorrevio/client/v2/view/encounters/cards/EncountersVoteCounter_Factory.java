/*
 * Supplies EncountersVoteCounter objects through one shared, stateless factory. The get method and
 * both static builders call the no-argument constructor, so every call yields a separate counter
 * and nothing is cached here.
 */
package ru.lorrevio.client.v2.view.encounters.cards;

import dagger.internal.Factory;

public final class EncountersVoteCounter_Factory implements Factory<EncountersVoteCounter> {
    public static final EncountersVoteCounter_Factory INSTANCE = new EncountersVoteCounter_Factory();

    public static EncountersVoteCounter_Factory create() {
        return INSTANCE;
    }

    public static EncountersVoteCounter newEncountersVoteCounter() {
        return new EncountersVoteCounter();
    }

    public static EncountersVoteCounter provideInstance() {
        return new EncountersVoteCounter();
    }

    @Override // javax.inject.Provider
    public EncountersVoteCounter get() {
        return provideInstance();
    }
}
