/*
 * Wires the chat screen. ChatScreenPresenter and ChatActivity are bound as presenter and view once
 * per @ActivityScope component. Four fragments get their own @FragmentScope subcomponents: the
 * conversation, the bottom sheet, the message panel and the photo restriction notice. All of them
 * share the one presenter kept by their parent.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.BottomSheetFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.ChatMessagePanelFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.ChatScreenFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatScreenPresenter
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenPresenter
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreen
import ru.lorrevio.client.v3.ui.chat.ChatActivity
import ru.lorrevio.client.v3.ui.chat.ChatFragment
import ru.lorrevio.client.v3.ui.chat.ChatMessagePanelFragment
import ru.lorrevio.client.v3.ui.chat.PhotoRestrictionFragment
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment

@Module
abstract class ChatScreenActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: ChatScreenPresenter): IChatScreenPresenter

    @ActivityScope
    @Binds
    abstract fun view(activity: ChatActivity): IChatScreen

    /**
     * ChatFragment and ChatMessagePanelFragment each bring their own module, so their
     * fragment-scoped bindings stay apart even though both run under the same activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChatScreenFragmentModule::class])
    abstract fun fragment(): ChatFragment

    /**
     * This uses the same fragment class and module as the photo attach screen. Here, though, the
     * subcomponent hangs under the chat activity's component, so it sees only what this chat
     * screen's component provides.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [BottomSheetFragmentModule::class])
    abstract fun bottomSheetFragment(): BottomSheetFragment

    /**
     * ChatMessagePanelFragmentModule is visible to the panel's subcomponent alone, not to
     * ChatFragment or the bottom sheet.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ChatMessagePanelFragmentModule::class])
    abstract fun chatMessagePanelFragment(): ChatMessagePanelFragment

    /** The photo restriction notice that the chat opens over itself (PhotoRestrictionFragment.Args). */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun photoRestrictionFragment(): PhotoRestrictionFragment
}
