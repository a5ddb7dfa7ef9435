package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.navigation.NavigationStartPoint

/**
 * Navigates user to according screen after receiving notice's action.
 */
interface UniNoticeUrlInteractor {

    /**
     * Navigates user to according screen
     *
     * @return - flag shows was action handled or not
     */
    fun processUrl(startPoint: NavigationStartPoint, url: String): Boolean
}
