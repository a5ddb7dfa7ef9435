/*
 * Supplies TutorialCounter objects through the single shared INSTANCE, which holds no state of its
 * own.
 */
package ru.lorrevio.client.v2.view.encounters.cards;

import dagger.internal.Factory;

public final class TutorialCounter_Factory implements Factory<TutorialCounter> {
    public static final TutorialCounter_Factory INSTANCE = new TutorialCounter_Factory();

    public static TutorialCounter_Factory create() {
        return INSTANCE;
    }

    public static TutorialCounter newTutorialCounter() {
        return new TutorialCounter();
    }

    public static TutorialCounter provideInstance() {
        return new TutorialCounter();
    }

    /**
     * Each get() goes through provideInstance and returns a new TutorialCounter built by its
     * no-argument constructor.
     */
    @Override // javax.inject.Provider
    public TutorialCounter get() {
        return provideInstance();
    }
}
