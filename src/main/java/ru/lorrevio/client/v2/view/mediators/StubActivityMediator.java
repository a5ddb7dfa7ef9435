/*
 * Final raw-typed ActivityMediator whose four lifecycle hooks do nothing, so it can be
 * instantiated with no added behaviour.
 */
package ru.lorrevio.client.v2.view.mediators;

public final class StubActivityMediator extends ActivityMediator {

    @Override
    public void onMediatorCreate() {

    }

    @Override
    public void onMediatorDestroy() {

    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }
}
