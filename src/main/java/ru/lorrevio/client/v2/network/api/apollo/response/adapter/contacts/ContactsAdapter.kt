/*
 * Maps one page of the contacts list response into database records for the given filter. The init
 * block reads the connection once, drops null nodes and derives paging info, contact records,
 * unread match ids and list counters from that same node list.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.db_module.contacts.ContactFromContactListApiDBO
import ru.lorrevio.client.db_module.contacts.ContactListPagingInfoDBO

import unnamed.ContactsQuery
import unnamed.IntParser

class ContactsAdapter(
    private val filter: ContactFilter,
    private val isFirstPage: Boolean,
    private val data: ContactsQuery.Data
) {

    val pagingInfo: ContactListPagingInfoDBO
    val contacts: List<ContactFromContactListApiDBO>
    val unreadMatchProfileIds: List<Long>
    val countersAdapter: ContactCountersAdapter

    init {
        val connection = data.my.messenger.contactsList.contacts

        val pageInfo = connection.pageInfo
        val nodes = connection.nodes.filterNotNull()
        val lastItemCommittedAt = nodes.maxByOrNull { it.chatContactCustom.changeTime }
        // Largest changeTime on the page, or 0 when the page has no nodes.
        val newestChangeTime = lastItemCommittedAt?.chatContactCustom?.changeTime ?: 0
        // True only for an empty first page; an empty later page stays false.
        val specialEmpty = isFirstPage && nodes.isEmpty()

        pagingInfo = ContactListPagingInfoDBO(
            filter,
            pageInfo.hasNextPage,
            pageInfo.endCursor,
            newestChangeTime,
            specialEmpty
        )
        contacts = nodes.map {
            it.chatContactCustom.toDbo()
        }
        unreadMatchProfileIds = nodes.mapNotNull {
            val chat = it.chatContactCustom
            if (!chat.isUnreadMatch) return@mapNotNull null
            // Unread matches are kept even without a parsable profile id; they then contribute 0L
            // instead of being skipped.
            chat.profile?.id?.let { id -> IntParser.parseLongOrNull(id) } ?: 0L
        }
        countersAdapter = ContactCountersAdapter(data.my.messenger.listsCounters.contactCounters)
    }

}
