/*
 * Message counters of the account: all messages and the unread ones.
 */
package ru.lorrevio.client.model.api

interface IMessageCountEvent {

    val countAll: Int

    val countUnread: Int

}
