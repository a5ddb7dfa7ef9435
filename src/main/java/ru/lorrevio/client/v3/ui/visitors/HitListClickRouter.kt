/*
 * Handles a tap on a hit-list item. A deleted user gets nothing. Otherwise a new hit is reported
 * as seen to VisitorsController, and the profile opens through the Navigator with
 * PlaceCode.HITLIST. Both callbacks of the seen request are empty, so the profile opens without
 * waiting, and neither success nor failure changes anything here.
 */
package ru.lorrevio.client.v3.ui.visitors

import javax.inject.Inject
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.VisitorsController

/**
 * What a tap on a visitor (a hit-list item) does: a new hit is marked seen, then the visitor's
 * profile opens from the hit list. A deleted profile opens nothing.
 */
class HitListClickRouter @Inject constructor(
    private val navigator: Navigator,
    private val sessionSettingsGateway: ISessionSettingsGateway,
    private val accountGateway: IAccountGateway,
    private val visitorsController: VisitorsController,
    private val noticeController: NoticeController
) {

    fun onHitItemClick(startPoint: NavigationStartPoint, hitItem: IHitListItem, coubstatFromEvent: CoubstatFromEvent) {
        val user = hitItem.user
        // Returning here also skips the seen mark, so a deleted user's hit stays new.
        if (user.deleted) return

        if (hitItem.isNewHit) {
            // The id goes out as a string here and as a Long to openProfile below.
            visitorsController.setHitSeen(user.userId.toString(), object : Callbacks.ApiCallback {
                override fun onSuccess(str: String?) = Unit

                override fun onError(errorInfo: ProcessErrorInfo?) = Unit
            })
        }
        navigator.openProfile(startPoint, user.userId.toLong(), PlaceCode.HITLIST)
    }
}
