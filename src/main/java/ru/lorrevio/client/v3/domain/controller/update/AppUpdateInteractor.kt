/*
 * Declares starting an app update from a navigation start point for a notice id.
 */
package ru.lorrevio.client.v3.domain.controller.update

import ru.lorrevio.client.navigation.NavigationStartPoint

interface AppUpdateInteractor {
    fun updateApplication(startPoint: NavigationStartPoint, noticeId: String)
}
