/*
 * Holds paging state for one contact filter: whether a next page exists, the cursor to resume
 * from, a nullable last change time and an empty flag.
 */
package ru.lorrevio.client.db_module.contacts

import ru.lorrevio.client.core_module.entities.ContactFilter
import unnamed.NextPageAware

data class ContactListPagingInfoDBO(
    val filter: ContactFilter,
    override val hasNextPage: Boolean,
    val endCursor: String,
    val lastChangeTime: Int?,
    val isEmpty: Boolean
) : NextPageAware
