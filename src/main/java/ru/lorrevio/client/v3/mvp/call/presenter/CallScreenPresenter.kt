/*
 * Binds a CallScreenView to the shared lifecycle presenter base and adds no behavior of its own.
 */
package ru.lorrevio.client.v3.mvp.call.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.CallScreenView

class CallScreenPresenter(view: CallScreenView) : BaseLifecyclePresenter<CallScreenView>(view), ICallScreenPresenter
