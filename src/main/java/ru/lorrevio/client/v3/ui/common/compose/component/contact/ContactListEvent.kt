/*
 * Lists every user action and lifecycle signal that a contact list reports to its owner through
 * one callback type. The objects carry no data, while the data classes carry the contact, filter,
 * promo or action that the event applies to. Because the hierarchy is sealed, a receiver's when
 * can cover every case without an else branch.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import ru.lorrevio.client.core.contacts.ContactCreds
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v3.ui.contacts.ContactContextActionVo
import unnamed.ExpandableItem

sealed class ContactListEvent {
    data object GotoAllFilter : ContactListEvent()
    data object GotoEncountersClick : ContactListEvent()
    data object GotoSearchClick : ContactListEvent()
    data object ClearFilterClick : ContactListEvent()

    /**
     * fromMatches defaults to false, so a tap is marked as coming from matches only when a caller
     * sets it.
     */
    data class ContactClick(
        val contact: ContactVO,
        val fromMatches: Boolean = false
    ) : ContactListEvent()

    data class ContextualMenuClick(
        val contact: ContactVO,
        val action: ContactContextActionVo
    ) : ContactListEvent()

    data class ContactLongTap(val contact: ContactVO) : ContactListEvent()

    data class ContactSelectionToggle(val contact: ContactVO) : ContactListEvent()


    data class FilterClick(
        val filter: ContactFilter
    ) : ContactListEvent()

    data class PromoClick(
        val promo: ExpandableItem
    ) : ContactListEvent()


    data object ContactRequestsClick : ContactListEvent()
    data object SwipedToRefresh : ContactListEvent()

    data class SelectionActionClicked(val action: ContactsSelectionActionType) : ContactListEvent()

    data object ToggleSelectionModeClick : ContactListEvent()
    data object LoadMoreGeneral : ContactListEvent()
    data object LoadMoreHorizontal : ContactListEvent()

    data object OnNonRotationStop : ContactListEvent()

    data object OnResume : ContactListEvent()
    /**
     * It carries a list so that one confirmation can cover several contacts, while
     * ContactDeleteCancel names only one.
     */
    data class ContactsRemoveConfirm(val contactCreds: List<ContactCreds>) : ContactListEvent()

    data class ContactDeleteCancel(val contactCreds: ContactCreds) :
        ContactListEvent()

    data class Swipe(val contact: ContactVO, val action: ContactSwipeAction) : ContactListEvent()

    data class ContactComplained(val profileId: Long) : ContactListEvent()
}
