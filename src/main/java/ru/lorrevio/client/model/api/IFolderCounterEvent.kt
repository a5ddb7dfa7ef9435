/*
 * Counters of one contact folder, by id: its contacts count and its unread count.
 */
package ru.lorrevio.client.model.api

interface IFolderCounterEvent {

    val folderId: Long

    val contactsCount: Int

    val countUnread: Int

}
