/*
 * Binds IPopupUIFactory to PopupUIFactory, so any class in the installing component that asks for
 * the interface receives one shared factory per ActivityScope component.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v3.ui.popup.IPopupUIFactory
import ru.lorrevio.client.v3.ui.popup.PopupUIFactory

@Module
abstract class PopupActivityModule {

    @ActivityScope
    @Binds
    abstract fun providePopupUIFactory(factory: PopupUIFactory): IPopupUIFactory
}
