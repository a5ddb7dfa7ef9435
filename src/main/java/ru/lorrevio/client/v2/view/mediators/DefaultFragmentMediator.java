/*
 * Non-final and generic, so a fragment mediator can extend it and override only the lifecycle
 * hooks it needs while keeping the base forwarding and flags.
 */
package ru.lorrevio.client.v2.view.mediators;

import ru.lorrevio.client.v2.view.fragments.BaseFragment;

/**
 * Реализация интерфейса FragmentMediator с пустыми методами жизненного цикла.
 */

public class DefaultFragmentMediator<ViewClass extends BaseFragment>
        extends FragmentMediator<ViewClass> {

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
