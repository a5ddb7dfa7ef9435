package ru.lorrevio.client.v3.mvp.profile.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The profile activity's presenter; adds nothing beyond ILifecyclePresenter.
 */
interface IProfileScreenPresenter : ILifecyclePresenter
