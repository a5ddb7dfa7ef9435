package ru.lorrevio.client.v3.mvp.feed.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.FeedView
import unnamed.OpenStreamInteractor

/**
 * FeedActivity's presenter: its add button starts a stream (the create-stream screen, as the v2
 * stream list opens it), its stream menu item opens the stream settings.
 */
class FeedScreenPresenter(
        view: FeedView,
        private val navigator: Navigator,
        private val openStreamInteractor: OpenStreamInteractor
) : BaseLifecyclePresenter<FeedView>(view), IFeedScreenPresenter {

    override fun startStream() {
        navigator.openCreateStream(view)
    }

    override fun openStreamSettings() {
        openStreamInteractor.openStreamSettings(view)
    }
}
