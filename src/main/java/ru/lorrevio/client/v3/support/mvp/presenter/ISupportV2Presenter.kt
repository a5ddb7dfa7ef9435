/*
 * Marker presenter type for support-v2 screens, adding nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.support.mvp.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface ISupportV2Presenter : ILifecyclePresenter
