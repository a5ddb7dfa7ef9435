/*
 * Groups base data with a required list card and an optional draft.
 */
package ru.lorrevio.client.db_module.contacts

data class ContactFromContactListApiDBO(
    val base: ContactBaseDBO,
    val listInfo: ContactListInfoDBO,
    val draft: MessageDraftDBO?
)
