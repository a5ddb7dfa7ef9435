package ru.lorrevio.client.v2.view.wamba2mamba;

import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

/**
 * The welcome screen only shows text and closes; the migration call is the activity mediator's.
 */
public class WelcomeFragmentMediator extends FragmentMediator<WelcomeFragment> {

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
