package ru.lorrevio.client.v3.mvp.profile.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The profile fragment's presenter; the fragment asks nothing of it beyond ILifecyclePresenter.
 */
interface IProfilePresenter : ILifecyclePresenter
