/*
 * Wires the chat photo attachment screen. Presenter and view are bound once per @ActivityScope
 * component, with ChatAttachPhotoActivity as the view. BottomSheetFragment gets a subcomponent
 * with BottomSheetFragmentModule, so the sheet is injected under this activity.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.BottomSheetFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatPhotoAttachPresenter
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatPhotoAttachPresenter
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment

@Module
abstract class ChatAttachPhotoActivityModule {

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: ChatPhotoAttachPresenter): IChatPhotoAttachPresenter

    @Binds
    @ActivityScope
    abstract fun view(activity: ChatAttachPhotoActivity): IChatPhotoAttachScreen

    /**
     * The chat screen module contributes BottomSheetFragment too. The two modules must not end up
     * in one component, because both would add an injector keyed by that class.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BottomSheetFragmentModule::class])
    abstract fun bottomSheetFragment(): BottomSheetFragment
}
