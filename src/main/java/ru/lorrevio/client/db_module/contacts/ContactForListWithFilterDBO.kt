/*
 * Combines a contact's filter join with its base data, optional list card and optional draft,
 * exposed as ContactForListInfo.
 */
package ru.lorrevio.client.db_module.contacts

import unnamed.ContactForListInfo

data class ContactForListWithFilterDBO(
    val filterJoin: ContactFilterJoinDBO,
    override val base: ContactBaseDBO,
    override val listInfo: ContactListInfoDBO?,
    override val draft: MessageDraftDBO?
) : ContactForListInfo
