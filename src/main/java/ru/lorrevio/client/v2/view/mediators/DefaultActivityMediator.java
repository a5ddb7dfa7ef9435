package ru.lorrevio.client.v2.view.mediators;

import ru.lorrevio.client.v2.view.activities.BaseActivity;

/**
 * Реализация интерфейса ActivityMediator, в котором все методы жизненного цикла переопределены,
 * но пустые.
 */

public class DefaultActivityMediator<ViewClass extends BaseActivity>
        extends ActivityMediator<ViewClass> {

    /**
     * Every hook is empty, yet the base lifecycle, data representation and payment receiver still
     * run.
     */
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
