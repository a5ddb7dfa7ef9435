/*
 * Lifecycle presenter contract for the MakeTop screen, told the event source when its showcase
 * opens.
 */
package ru.lorrevio.client.v3.mvp.maketop.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

interface IMakeTopScreenPresenter : ILifecyclePresenter {

    fun onShowcaseOpened(eventSource: CoubstatFromEvent)
}
