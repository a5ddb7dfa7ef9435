/*
 * Lists the actions the account events view hands to its presenter. These are tapping an event
 * together with its optional voting details, choosing an event group, and opening the
 * featured-photo, VIP, photoline, game and get-up screens.
 */
package ru.lorrevio.client.v3.mvp.event.presenter

import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import unnamed.AccountEventVotingData

interface IAccountEventsViewPresenter : ILifecyclePresenter {
    fun onAccountEventClick(accountEvent: IAccountEvent, accountEventsDetails: AccountEventVotingData?)

    fun openFeaturedPhotosShowcase()

    fun openVipShowcase(promo: Int, promoAutoscroll: Boolean)

    fun openPhotoline()

    fun onGroupTypeSelected(group: AccountEventGroup)

    fun openGameUrl()

    fun openGetUpShowcase()
}
