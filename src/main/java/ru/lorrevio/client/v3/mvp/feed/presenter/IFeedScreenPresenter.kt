/*
 * Feed screen presenter contract: start a stream or open its settings.
 */
package ru.lorrevio.client.v3.mvp.feed.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IFeedScreenPresenter : ILifecyclePresenter {
    fun startStream()
    fun openStreamSettings()
}
