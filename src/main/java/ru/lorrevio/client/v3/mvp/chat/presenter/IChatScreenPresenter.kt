/*
 * Chat screen presenter contract that adds nothing beyond the lifecycle presenter.
 */
package ru.lorrevio.client.v3.mvp.chat.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IChatScreenPresenter : ILifecyclePresenter
