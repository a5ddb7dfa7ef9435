/*
 * Joins a contact's base row with nullable chat info and draft for ChatContactInfo.
 */
package ru.lorrevio.client.db_module.contacts

import unnamed.ChatContactInfo

data class ContactForChatDBO(
    override val base: ContactBaseDBO,
    override val chatInfo: ChatInfoDBO?,
    override val draft: MessageDraftDBO?
) : ChatContactInfo
