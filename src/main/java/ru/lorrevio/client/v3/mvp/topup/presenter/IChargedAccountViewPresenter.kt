/*
 * A lifecycle presenter contract for the charged-account screen that adds no calls.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IChargedAccountViewPresenter : ILifecyclePresenter
