package ru.lorrevio.client.v3.domain.controller.notice

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v2.network.api.data.INotice

/**
 * Works with notice view. Shows it.
 */
interface UniNoticeShowInteractor {

    /**
     * [startPoint] is where navigation begins when the notice is shown.
     */
    fun show(startPoint: NavigationStartPoint, notice: INotice)
}
