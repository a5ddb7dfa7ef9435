package ru.lorrevio.client.v3.domain.controller.notice.action

import ru.lorrevio.client.navigation.NavigationStartPoint

/**
 * Navigates user to according screen after gets push notice action.
 */
interface PushNoticeActionInteractor {
    /**
     * Need to navigates user to according screen
     *
     * @param name action sent with push notice
     */
    fun handleAction(startPoint: NavigationStartPoint, name: String)
}
