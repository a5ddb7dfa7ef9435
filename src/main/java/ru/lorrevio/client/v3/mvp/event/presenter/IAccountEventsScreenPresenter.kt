/*
 * Marker type for the events screen presenter, adding nothing beyond ILifecyclePresenter.
 */
package ru.lorrevio.client.v3.mvp.event.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IAccountEventsScreenPresenter : ILifecyclePresenter
