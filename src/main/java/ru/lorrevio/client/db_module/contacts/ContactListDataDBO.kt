/*
 * Holds filtered list contacts together with their paging info, exposed as ContactsResponse.
 */
package ru.lorrevio.client.db_module.contacts

import unnamed.ContactsResponse

data class ContactListDataDBO(
    override val pagingInfo: ContactListPagingInfoDBO,
    override val contacts: List<ContactForListWithFilterDBO>
) : ContactsResponse
