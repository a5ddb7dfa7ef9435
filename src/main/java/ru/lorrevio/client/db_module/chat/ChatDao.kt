/*
 * Room DAO for chat messages and their reactions. Messages belong to a recipient through the
 * account column, and reactions point to messages by messageUuid. Reads return Flow streams or
 * single suspend results. Writes are small insert, update and delete queries, and the open
 * @Transaction methods combine them so each group commits as one unit.
 */
package ru.lorrevio.client.db_module.chat

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChatDao {

    @Transaction
    @Query(
        "SELECT * FROM message" +
                " WHERE account = :relatedRecipientId" +
                " ORDER BY time DESC"
    )
    abstract fun getMessages(relatedRecipientId: Long): Flow<List<MessageWithReactions>>

    /**
     * Returns rows whose status equals the argument, plus rows marked removed = 'incoming' that
     * have any non-empty status. For example, status '1' yields messages with status '1' and also
     * removed-incoming messages with status '3'.
     */
    @Transaction
    @Query(
        "SELECT * FROM message" +
                " WHERE account = :relatedRecipientId" +
                "  AND (status = :status or (removed = 'incoming' AND status != ''))" +
                " ORDER BY time DESC"
    )
    abstract fun getMessages(relatedRecipientId: Long, status: String): Flow<List<MessageWithReactions>>

    @Transaction
    @Query(
        "SELECT * FROM message" +
                " WHERE account = :relatedRecipientId" +
                " AND id = :messageId"
    )
    /**
     * Returns null unless a row matches both the account and the id.
     */
    abstract suspend fun getMessage(relatedRecipientId: Long, messageId: Long): MessageWithReactions?

    @Transaction
    @Query(
        "SELECT * FROM message" +
                " WHERE uuid = :uuid"
    )
    /**
     * Matches by uuid only, across all accounts.
     */
    abstract suspend fun getMessage(uuid: String): MessageWithReactions?

    @Query(
        "SELECT * FROM message_reaction" +
                " WHERE messageUuid = :uuid"
    )
    abstract suspend fun getMessageReactions(uuid: String): List<MessageReactionImpl>

    /**
     * Rows with id 0 and rows with a non-empty removed marker are left out of the count.
     */
    @Query(
        "SELECT count(*) FROM message" +
                " WHERE id <> 0" +
                " AND removed = ''" +
                " AND account = :relatedRecipientId"
    )
    abstract suspend fun count(relatedRecipientId: Long): Int

    /**
     * The incoming flag is compared as the string '1'.
     */
    @Query(
        "SELECT count(*) FROM message" +
                " WHERE id <> 0" +
                " AND removed = ''" +
                " AND account = :relatedRecipientId" +
                " AND incoming = '1'"
    )
    abstract suspend fun countIncoming(relatedRecipientId: Long): Int

    @Query(
        "SELECT count(*) FROM message" +
                " WHERE id <> 0" +
                " AND incoming = '0'" +
                " AND removed = ''" +
                " AND account = :relatedRecipientId"
    )
    /**
     * Counts outgoing rows (incoming = '0') that have a non-zero id and are not removed.
     */
    abstract suspend fun countNonTempOutcoming(relatedRecipientId: Long): Int

    @Query(
        "SELECT count(*) FROM message" +
                " WHERE id <> 0" +
                " AND removed = ''" +
                " AND account = :relatedRecipientId"
    )
    abstract suspend fun countNonTemp(relatedRecipientId: Long): Int

    /**
     * Returns null when the recipient has no messages.
     */
    @Query(
        "SELECT time_created FROM message" +
                " WHERE account = :relatedRecipientId" +
                " ORDER BY time_created" +
                " DESC Limit 1"
    )
    abstract suspend fun lastTimeCreated(relatedRecipientId: Long): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun save(messages: List<MessageImpl>)

    /**
     * With REPLACE, a reaction whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveReactions(reactions: List<MessageReactionImpl>)

    @Delete
    abstract suspend fun remove(messages: List<MessageImpl>)

    /**
     * Deletes every message of the recipient and then inserts the new lists. Reaction rows are not
     * deleted here. Inside the transaction, observers see either the old state or the new one,
     * never the empty state in between.
     */
    @Transaction
    open suspend fun clearAndSave(
        relatedRecipientId: Long,
        messages: List<MessageImpl>,
        reactions: List<MessageReactionImpl>,
    ) {
        clearConversation(relatedRecipientId)
        save(messages)
        saveReactions(reactions)
    }

    // If a message with the new id already exists, the temporary one is dropped instead of being renumbered
    @Transaction
    open suspend fun replaceMessageIdSafe(recipientId: Long, oldMessageId: Long, newMessageId: Long) {
        // The lookup is scoped to the recipient, but replaceMessageId matches on id alone.
        val realMessageWithReactions = getMessage(recipientId, newMessageId)
        if (realMessageWithReactions == null) {
            replaceMessageId(oldMessageId, newMessageId)
        } else {
            // If no row with the old id exists, nothing is removed.
            getMessage(recipientId, oldMessageId)
                ?.messageEntity
                ?.let { remove(listOf(it)) }
        }
    }

    /**
     * Besides the new id, the row's status is set to 'replaced'.
     */
    @Query(
        "UPDATE message" +
                " SET id = :newMessageId, status = 'replaced'" +
                " WHERE id = :oldMessageId"
    )
    abstract suspend fun replaceMessageId(oldMessageId: Long, newMessageId: Long)

    /**
     * Clearing first drops reactions that are missing from the new list. An empty list leaves the
     * message with no reactions.
     */
    @Transaction
    open suspend fun replaceMessageReactions(
        messageUuid: String,
        reactions: List<MessageReactionImpl>
    ) {
        clearMessageReactions(messageUuid)
        saveReactions(reactions)
    }

    /**
     * Empties both tables in one transaction.
     */
    @Transaction
    open suspend fun clear() {
        clearMessages()
        clearAllReactions()
    }

    /**
     * Rows with a non-empty removed marker keep their old text.
     */
    @Query(
        "UPDATE message" +
                " SET message_text = :newMessageText" +
                " WHERE account = :relatedRecipientId" +
                " AND id = :messageId" +
                " AND removed = ''"
    )
    abstract suspend fun updateMessageText(
        newMessageText: String,
        relatedRecipientId: Long,
        messageId: Long
    )

    /**
     * Updates the quoted text stored in messages that reply to the given id.
     */
    @Query(
        "UPDATE message" +
                " SET replyTo_message_text = :newMessageText" +
                " WHERE account = :relatedRecipientId" +
                " AND replyTo_id = :messageId" +
                " AND removed = ''"
    )
    abstract suspend fun updateRepliedMessageText(
        newMessageText: String,
        relatedRecipientId: Long,
        messageId: Long
    )

    /**
     * Changes only incoming rows. Rows with status '2' and rows already at the target status are
     * skipped.
     */
    @Query(
        "UPDATE message" +
                " SET status = :status" +
                " WHERE account = :relatedRecipientId" +
                " AND incoming = '1'" +
                " AND status <> '2'" +
                " AND status <> :status"
    )
    abstract suspend fun setMessagesRead(relatedRecipientId: Long, status: String)

    /**
     * Sets isRead on reactions from this sender that have no removal time and belong to the listed
     * message uuids.
     */
    @Query(
        "UPDATE message_reaction" +
                " SET isRead = 1" +
                " WHERE senderId = :recipientId" +
                " AND removalTime is NULL" +
                " AND messageUuid IN(:messagesUuids)"
    )
    abstract suspend fun setMessageReactionsRead(messagesUuids: List<String>, recipientId: Long, time: Long)

    /**
     * Updating both queries in one transaction keeps a message and the quotes of it in replies
     * consistent.
     */
    @Transaction
    open suspend fun editMessage(
        relatedRecipientId: Long,
        messageId: Long,
        newMessageText: String
    ) {
        updateMessageText(newMessageText, relatedRecipientId, messageId)
        updateRepliedMessageText(newMessageText, relatedRecipientId, messageId)
    }

    /**
     * Only message rows are deleted; rows in message_reaction stay.
     */
    @Query(
        "DELETE FROM message" +
                " WHERE account = :relatedRecipientId"
    )
    public abstract suspend fun clearConversation(relatedRecipientId: Long)

    @Query("DELETE FROM message")
    abstract suspend fun clearMessages()

    @Query("DELETE FROM message_reaction")
    abstract suspend fun clearAllReactions()

    @Query("DELETE FROM message_reaction WHERE messageUuid = :messageUuid")
    abstract suspend fun clearMessageReactions(messageUuid: String)

    /**
     * The rows stay in the table. Once marked, they drop out of the count queries, which require
     * removed = ''.
     */
    @Query(
        "UPDATE message" +
                " SET removed = :removedType" +
                " WHERE account = :relatedRecipientId" +
                " AND id IN(:messageIds)"
    )
    abstract suspend fun markAsDeleted(relatedRecipientId: Long, messageIds: List<Long>, removedType: String)

    /**
     * Room maps the result to true when at least one row matches and to false when none does.
     */
    @Query(
        "SELECT 1 FROM message" +
                " WHERE account = :relatedRecipientId" +
                " AND type = :type"
    )
    abstract suspend fun hasMessageType(relatedRecipientId: Long, type: String): Boolean
}
