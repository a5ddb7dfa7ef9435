/*
 * Makes PopupUIFactory the implementation handed out for IPopupUIFactory requests.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.lorrevio.client.v3.ui.popup.IPopupUIFactory
import ru.lorrevio.client.v3.ui.popup.PopupUIFactory

@Module(
)
abstract class DiamondsPopupFragmentModule {

    /**
     * Annotated Singleton, unlike the fragment-scoped bindings in the other fragment modules.
     */
    @Singleton
    @Binds
    abstract fun providePopupUIFactory(factory: PopupUIFactory): IPopupUIFactory
}
