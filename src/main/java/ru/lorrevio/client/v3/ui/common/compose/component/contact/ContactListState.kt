/*
 * Models what the contact list shows: either the page data, or only the empty stub chosen by
 * style, which ContactListEmptyStub renders.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.contact

import unnamed.ContactsPageState

sealed class ContactListState {

    data class DefaultState(val contactListAd: ContactsPageState) : ContactListState()

    /**
     * Show particular stub
     */
    data class EmptyState(
        val style: ContactListEmptyStubStyle
    ) : ContactListState()
}
