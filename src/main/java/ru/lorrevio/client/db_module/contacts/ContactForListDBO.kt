/*
 * Joins a contact's base row with nullable list info and draft for ContactForListInfo.
 */
package ru.lorrevio.client.db_module.contacts

import unnamed.ContactForListInfo

data class ContactForListDBO(
    override val base: ContactBaseDBO,
    override val listInfo: ContactListInfoDBO?,
    override val draft: MessageDraftDBO?
) : ContactForListInfo
