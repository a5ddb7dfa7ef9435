/*
 * Marks the call screen presenter as a lifecycle presenter with no extra methods.
 */
package ru.lorrevio.client.v3.mvp.call.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ICallScreenPresenter : ILifecyclePresenter
