/*
 * Marks the showcase screen's presenter; it adds nothing to ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.playdebug.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IGooglePlayDebugShowcaseScreenPresenter : ILifecyclePresenter
