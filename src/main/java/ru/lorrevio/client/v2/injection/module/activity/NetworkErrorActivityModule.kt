/*
 * Supplies the network error activity with a popup factory and exposes the activity under the
 * generic IMvpLifecycleView type. No fragment injectors are contributed.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity
import ru.lorrevio.client.v3.ui.popup.IPopupUIFactory
import ru.lorrevio.client.v3.ui.popup.PopupUIFactory

/**
 * Module for the network error activity and its view.
 */
@Module
abstract class NetworkErrorActivityModule {

    @Binds
    @ActivityScope
    abstract fun providePopupUIFactory(factory: PopupUIFactory): IPopupUIFactory

    /**
     * Any IMvpLifecycleView request in this activity's graph resolves to the activity itself.
     */
    @Binds
    @ActivityScope
    abstract fun view(activity: NetworkErrorActivity): IMvpLifecycleView
}
