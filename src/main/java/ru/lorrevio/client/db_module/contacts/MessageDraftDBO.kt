/*
 * Holds draft text tied to an owning contact id and profile id.
 */
package ru.lorrevio.client.db_module.contacts

import unnamed.TextSource

data class MessageDraftDBO(
    val contactIdOwner: Long,
    val profileId: Long,
    override val text: String,
) : TextSource
