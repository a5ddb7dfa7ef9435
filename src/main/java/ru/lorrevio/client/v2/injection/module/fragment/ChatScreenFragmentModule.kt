/*
 * Binds ChatFragment as IChatScreenView and ChatScreenViewPresenter as IChatScreenViewPresenter.
 * Each is a single instance per fragment component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatScreenViewPresenter
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatScreenViewPresenter
import ru.lorrevio.client.v3.mvp.chat.view.IChatScreenView
import ru.lorrevio.client.v3.ui.chat.ChatFragment

@Module
abstract class ChatScreenFragmentModule {

    /**
     * The injected ChatFragment itself is what IChatScreenView requests receive.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: ChatFragment): IChatScreenView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: ChatScreenViewPresenter): IChatScreenViewPresenter
}
