package ru.lorrevio.client.model.api.v5.chat

/**
 * Which contact lists a contact is on.
 */
interface IContactListFlags {
    val all: Boolean
    val ignored: Boolean
    val fav: Boolean
    val new: Boolean
}
