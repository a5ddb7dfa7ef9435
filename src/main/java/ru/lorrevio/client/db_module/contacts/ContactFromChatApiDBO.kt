/*
 * Groups a contact's base data with optional chat info and an optional draft.
 */
package ru.lorrevio.client.db_module.contacts

data class ContactFromChatApiDBO(
    val base: ContactBaseDBO,
    val chatInfo: ChatInfoDBO?,
    val draft: MessageDraftDBO?
)
