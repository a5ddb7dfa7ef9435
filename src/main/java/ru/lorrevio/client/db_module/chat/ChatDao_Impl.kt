/*
 * Stores and reads chat messages and their reactions through a RoomDatabase, implementing the
 * ChatDao contract over the `Message` and `Reaction` tables. Writes go through insert and delete
 * adapters that bind entity fields to fixed parameter positions, turning booleans into 1 or 0 and
 * turning enums and attachments into text with one shared Converters instance. Message reads run
 * their SELECT twice on one statement. The first pass gathers message uuids, fetchMessageReactions
 * fills one list per uuid from `Reaction`, and the second pass builds each MessageWithReactions.
 * Overrides that call super run the base class body inside one transaction; every other override
 * runs a single statement through performSuspending.
 */
package ru.lorrevio.client.db_module.chat

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.db_module.Converters

/**
 * Each public method picks its SQL, then passes a lambda to createFlow, performSuspending or
 * performInTransactionSuspending on __db. The statement work itself happens in the private
 * companion helpers, which receive this instance so they can reach its private converters and
 * reaction helpers.
 */
class ChatDao_Impl(
  private val __db: RoomDatabase
) : ChatDao() {
  /**
   * One Converters instance shared by both write paths and, through the _connectionDao argument,
   * by every companion helper that decodes message type, status or attachment text. The strings it
   * writes are the same ones those helpers later parse back, so the from/to pairs must stay
   * inverse to each other.
   */
  private val __converters: Converters = Converters()

  /**
   * Writes a whole MessageImpl, including its embedded replied message, as one row of thirty
   * columns; save is the only caller shown.
   */
  private val __insertAdapterOfMessageImpl: EntityInsertAdapter<MessageImpl> = object :
      EntityInsertAdapter<MessageImpl>() {
    // The thirty placeholders map in order onto the thirty listed columns, so bind below must use
    // exactly the same positions. OR REPLACE means that a row clashing with an existing one on a
    // unique key replaces it instead of failing, so saving an already stored message overwrites
    // it.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Message` (`id`,`temp_id`,`uuid`,`time_created`,`is_incoming`,`is_unread`,`message`,`type`,`attachment`,`folder_id`,`contact_id`,`recipient_id`,`sender_id`,`readable_message`,`related_recipient_id`,`status`,`removeAllowed`,`removeByRecipient`,`replyAllowed`,`reactionAllowed`,`is_edited`,`replied_photo_id`,`replied_message_id`,`replied_message_uuid`,`replied_message_recipientId`,`replied_message_isIncoming`,`replied_message_senderId`,`replied_message_message`,`replied_message_type`,`replied_message_attachment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds every parameter for each entity: positions 1 to 22 come from the message itself and 23
    // to 30 from repliedMessage. Nullable fields get an explicit NULL. Booleans become 1 or 0, so
    // a message with isIncoming true and isUnread false binds 1 at position 5 and 0 at position 6.
    override fun bind(statement: SQLiteStatement, entity: MessageImpl) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.tempId)
      // uuid may be null; rows stored with a NULL uuid get no key in the read helpers' first pass
      // and therefore always come back with an empty reaction list.
      val _tmpUuid: String? = entity.uuid
      if (_tmpUuid == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpUuid)
      }
      statement.bindLong(4, entity.timeCreated)
      val _tmp: Int = if (entity.isIncoming) 1 else 0
      statement.bindLong(5, _tmp.toLong())
      val _tmp_1: Int = if (entity.isUnread) 1 else 0
      statement.bindLong(6, _tmp_1.toLong())
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpMessage)
      }
      // type is stored as the text from fromMessageType and decoded on read with toMessageType;
      // hasMessageType compares the column with a raw string, so callers must pass this same text
      // form.
      val _tmp_2: String = __converters.fromMessageType(entity.type)
      statement.bindText(8, _tmp_2)
      val _tmp_3 = entity.attachment
      // fromMessageAttachment may return null, which stores NULL in column 9; the read helpers
      // then hand null back to toMessageAttachment.
      val _tmp_4: String? = __converters.fromMessageAttachment(_tmp_3)
      if (_tmp_4 == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmp_4)
      }
      // Positions 10 to 13 take the folder, contact, recipient and sender ids as plain longs with
      // no null case.
      statement.bindLong(10, entity.folderId)
      statement.bindLong(11, entity.contactId)
      statement.bindLong(12, entity.recipientId)
      statement.bindLong(13, entity.senderId)
      val _tmpReadableMessage: String? = entity.readableMessage
      if (_tmpReadableMessage == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpReadableMessage)
      }
      // related_recipient_id is the column every per-conversation query and update in this class
      // filters on.
      statement.bindLong(15, entity.relatedRecipientId)
      // status is stored as the text from fromStatus; getMessages with a status and
      // setMessagesRead compare or write raw status strings, so callers must use the same text.
      val _tmp_5: String = __converters.fromStatus(entity.status)
      statement.bindText(16, _tmp_5)
      // Positions 17 to 20 carry the four permission flags into removeAllowed, removeByRecipient,
      // replyAllowed and reactionAllowed; the property names differ from the column names, so
      // match them by position, not by name.
      val _tmp_6: Int = if (entity.couldBeRemoved) 1 else 0
      statement.bindLong(17, _tmp_6.toLong())
      val _tmp_7: Int = if (entity.couldBeRemovedByRecipient) 1 else 0
      statement.bindLong(18, _tmp_7.toLong())
      val _tmp_8: Int = if (entity.couldBeReplied) 1 else 0
      statement.bindLong(19, _tmp_8.toLong())
      val _tmp_9: Int = if (entity.couldBeReacted) 1 else 0
      statement.bindLong(20, _tmp_9.toLong())
      val _tmp_10: Int = if (entity.isEdited) 1 else 0
      statement.bindLong(21, _tmp_10.toLong())
      // replied_photo_id is bound apart from the replied-message block and is not one of the eight
      // columns the read side checks to decide whether a replied message exists.
      val _tmpRepliedPhotoId: Long? = entity.repliedPhotoId
      if (_tmpRepliedPhotoId == null) {
        statement.bindNull(22)
      } else {
        statement.bindLong(22, _tmpRepliedPhotoId)
      }
      // A present replied message is flattened into columns 23 to 30 of this same row rather than
      // stored as a row of its own.
      val _tmp_11: ShortMessageImpl? = entity.repliedMessage
      if (_tmp_11 != null) {
        statement.bindLong(23, _tmp_11.id)
        val _tmpRepliedUuid: String? = _tmp_11.uuid
        if (_tmpRepliedUuid == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpRepliedUuid)
        }
        // The replied message's recipient, direction and sender take positions 25 to 27; direction
        // is stored as 1 or 0 like the top-level flags.
        statement.bindLong(25, _tmp_11.recipientId)
        val _tmp_12: Int = if (_tmp_11.isIncoming) 1 else 0
        statement.bindLong(26, _tmp_12.toLong())
        statement.bindLong(27, _tmp_11.senderId)
        val _tmpRepliedMessage: String? = _tmp_11.message
        if (_tmpRepliedMessage == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpRepliedMessage)
        }
        // The replied message type uses the same converter as the main type, so both columns
        // decode with toMessageType.
        val _tmp_13: String = __converters.fromMessageType(_tmp_11.type)
        statement.bindText(29, _tmp_13)
        val _tmp_14 = _tmp_11.attachment
        val _tmp_15: String? = __converters.fromMessageAttachment(_tmp_14)
        if (_tmp_15 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_15)
        }
      } else {
        // With no replied message all eight replied columns are NULL. The read helpers turn a row
        // whose eight replied columns are all NULL back into a null repliedMessage, so this branch
        // and that check must cover the same eight columns.
        statement.bindNull(23)
        statement.bindNull(24)
        statement.bindNull(25)
        statement.bindNull(26)
        statement.bindNull(27)
        statement.bindNull(28)
        statement.bindNull(29)
        statement.bindNull(30)
      }
    }
  }

  /**
   * Writes one `Reaction` row per MessageReactionImpl; saveReactions is the caller.
   */
  private val __insertAdapterOfMessageReactionImpl: EntityInsertAdapter<MessageReactionImpl> =
      object : EntityInsertAdapter<MessageReactionImpl>() {
    // The uuid column holds the message uuid, which is how a reaction is tied to its message in
    // fetchMessageReactions and the other reaction queries.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `Reaction` (`uuid`,`reaction_id`,`value`,`type`,`user_id`,`created_at`,`read_at`) VALUES (?,?,?,?,?,?,?)"

    // All seven fields are non-null here, so nothing binds NULL. The Int id widens to a long at
    // position 2, and the type goes through reactionTypeToString so that stringToReactionType can
    // read it back.
    override fun bind(statement: SQLiteStatement, entity: MessageReactionImpl) {
      statement.bindText(1, entity.messageUuid)
      statement.bindLong(2, entity.id.toLong())
      statement.bindText(3, entity.value)
      val _tmp: String = reactionTypeToString(entity.type)
      statement.bindText(4, _tmp)
      // user_id is the column setMessageReactionsRead filters on; read_at at position 7 is the
      // value that method overwrites.
      statement.bindLong(5, entity.userId)
      statement.bindLong(6, entity.createdAt)
      statement.bindLong(7, entity.readAt)
    }
  }

  /**
   * Deletes by `id` alone, so every other field of the passed entity is ignored. remove calls
   * handleMultiple, which runs this statement once per message; an id with no row deletes nothing
   * and raises no error.
   */
  private val __deleteAdapterOfMessageImpl: EntityDeleteOrUpdateAdapter<MessageImpl> = object :
      EntityDeleteOrUpdateAdapter<MessageImpl>() {
    override fun createQuery(): String = "DELETE FROM `Message` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: MessageImpl) {
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * The when has no else, so Kotlin requires it to name every ReactionType constant; with one
   * branch the enum holds only SYMBOL. Adding a constant stops this from compiling until a branch
   * is added here and a matching string is added to stringToReactionType.
   */
  private fun reactionTypeToString(_value: Reaction.ReactionType): String = when (_value) {
    Reaction.ReactionType.SYMBOL -> "SYMBOL"
  }

  /**
   * Inverse of reactionTypeToString: any stored text other than SYMBOL throws
   * IllegalArgumentException, which propagates out of whichever query read that row.
   */
  private fun stringToReactionType(_value: String): Reaction.ReactionType = when (_value) {
    "SYMBOL" -> Reaction.ReactionType.SYMBOL
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  // Loads the reactions of the messages whose uuids are the keys of the map into the map's lists.
  private fun fetchMessageReactions(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<MessageReactionImpl>>,
  ) {
    // Keys are the distinct non-null message uuids gathered by the caller; each value is the list
    // this method appends to, and the caller later hands those same lists out with the messages.
    val _mapKeySet: Set<String> = _map.keys
    // With no uuids there is nothing to look up, so it returns before building an IN list.
    if (_mapKeySet.isEmpty()) return
    // More than 999 keys would exceed the 999 bound-parameter cap this code keeps to.
    // recursiveFetchArrayMap splits the map into batches of at most 999 and calls this method for
    // each batch, so 2,500 uuids run as batches of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchMessageReactions(_connection, _tmpMap)
      }
      return
    }
    // Builds `... WHERE uuid IN (?,?,...)` with one placeholder per key; for three keys the text
    // ends with `IN (?,?,?)`.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `uuid`,`reaction_id`,`value`,`type`,`user_id`,`created_at`,`read_at` FROM `Reaction` WHERE `uuid` IN (")
    appendPlaceholders(_stringBuilder, _mapKeySet.size)
    _stringBuilder.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
    var _argIndex: Int = 1
    // Parameters 1 upward take the keys in key-set order, the same count appendPlaceholders
    // produced.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // uuid is the first selected column, so this finds index 0. The -1 return only guards a
      // result without that column and leaves every list empty; finally still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "uuid")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indices follow the column order of the SELECT built above; reordering that
      // column list requires changing them too.
      val _columnIndexOfUuid: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfValue: Int = 2
      val _columnIndexOfType: Int = 3
      val _columnIndexOfUserId: Int = 4
      val _columnIndexOfCreatedAt: Int = 5
      val _columnIndexOfReadAt: Int = 6
      // The query has no ORDER BY, so a message's reactions end up in its list in whatever order
      // SQLite returns them.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // A row whose uuid has no list in the map is skipped rather than given a new list.
        val _tmpRelation: MutableList<MessageReactionImpl>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: MessageReactionImpl
          val _tmpMessageUuid: String
          _tmpMessageUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpId: Int
          // reaction_id is read as a long and narrowed to Int, mirroring the widening done by the
          // reaction insert adapter.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: Reaction.ReactionType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // Unknown type text throws here in the middle of the loop; lists already filled keep the
          // rows appended so far, and finally still closes the statement.
          _tmpType = stringToReactionType(_tmp)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpReadAt: Long
          _tmpReadAt = _stmt.getLong(_columnIndexOfReadAt)
          _item_1 = MessageReactionImpl(_tmpMessageUuid, _tmpId, _tmpValue, _tmpType, _tmpUserId,
              _tmpCreatedAt, _tmpReadAt)
          // Appends to the list object the caller created, so the caller sees the result without
          // any return value.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // close runs on every exit, including the early returns and any decoding exception.
      _stmt.close()
    }
  }

  /**
   * Observable list of one conversation's messages, oldest first by time_created. createFlow runs
   * the read inside a transaction and runs it again whenever `Reaction` or `Message` changes, so a
   * change to either table produces a fresh list.
   */
  override fun getMessages(relatedRecipientId: Long): Flow<List<MessageWithReactions>> {
    val _sql: String = "SELECT * FROM Message WHERE (related_recipient_id = ?) ORDER BY time_created ASC"
    // Both table names are listed because the result draws on both; leaving out `Reaction` would
    // stop reaction changes from refreshing the list.
    return createFlow(__db, true, arrayOf("Reaction", "Message")) { _connection ->
      queryMessagesWithReactions(_sql, relatedRecipientId, this, _connection)
    }
  }

  /**
   * Single message by uuid, read in a read-only transaction so the message row and its reactions
   * come from one consistent state of the database; null when no row matches.
   */
  override suspend fun getMessage(uuid: String): MessageWithReactions? {
    val _sql: String = "SELECT * FROM Message WHERE uuid = ?"
    return performSuspending(__db, true, true) { _connection ->
      queryMessageByUuid(_sql, uuid, this, _connection)
    }
  }

  /**
   * Looks a message up by conversation and id together, so the same id in another conversation is
   * not returned; null when nothing matches.
   */
  override suspend fun getMessage(relatedRecipientId: Long, messageId: Long): MessageWithReactions? {
    val _sql: String = "SELECT * FROM Message WHERE (related_recipient_id = ? AND id = ?)"
    return performSuspending(__db, true, true) { _connection ->
      queryMessageByIds(_sql, relatedRecipientId, messageId, this, _connection)
    }
  }

  /**
   * status is compared as raw text, so it must be exactly the text Converters.fromStatus stores or
   * nothing matches; like the other flow it re-runs on changes to either table.
   */
  override fun getMessages(relatedRecipientId: Long, status: String): Flow<List<MessageWithReactions>> {
    val _sql: String = "SELECT * FROM Message WHERE (related_recipient_id = ? AND status = ?) ORDER BY time_created ASC"
    return createFlow(__db, true, arrayOf("Reaction", "Message")) { _connection ->
      queryMessagesByStatus(_sql, relatedRecipientId, status, this, _connection)
    }
  }

  /**
   * Runs the base ChatDao.clear body inside one transaction, so its writes commit together, or all
   * roll back if it throws.
   */
  override suspend fun clear() {
    performInTransactionSuspending(__db) {
      super@ChatDao_Impl.clear()
    }
  }

  /**
   * COUNT(*) > 0 yields 1 or 0 in SQLite; type must match the text the insert adapter stores
   * through fromMessageType.
   */
  override suspend fun hasMessageType(relatedRecipientId: Long, type: String): Boolean {
    val _sql: String =
        "SELECT COUNT(*) > 0 FROM Message WHERE (related_recipient_id = ?) AND (type = ?)"
    // Read-only and outside a transaction, since one statement reading one table needs no
    // wrapping.
    return performSuspending(__db, true, false) { _connection ->
      queryHasMessageType(_sql, relatedRecipientId, type, _connection)
    }
  }

  /**
   * Counts outgoing rows (is_incoming = 0) of one conversation whose id is above zero, leaving out
   * rows with zero or negative ids. Example: three outgoing messages with ids 5, 7 and -1 give 2.
   */
  override suspend fun countNonTempOutcoming(relatedRecipientId: Long): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM Message WHERE (related_recipient_id = ? AND id > 0 AND is_incoming = 0)"
    return performSuspending(__db, true, false) { _connection ->
      scalarCountNonTempOutgoing(_sql, relatedRecipientId, _connection)
    }
  }

  /**
   * Same id > 0 filter as countNonTempOutcoming but for is_incoming = 1, even though this method's
   * name does not mention the id condition.
   */
  override suspend fun countIncoming(relatedRecipientId: Long): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM Message WHERE (related_recipient_id = ? AND id > 0 AND is_incoming = 1)"
    return performSuspending(__db, true, false) { _connection ->
      scalarCountIncoming(_sql, relatedRecipientId, _connection)
    }
  }

  /**
   * Both directions together, ids above zero only; with the three messages above this also gives
   * 2.
   */
  override suspend fun countNonTemp(relatedRecipientId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM Message WHERE (related_recipient_id = ? AND id > 0)"
    return performSuspending(__db, true, false) { _connection ->
      scalarCountNonTemp(_sql, relatedRecipientId, _connection)
    }
  }

  /**
   * Every row of the conversation, whatever its id or direction; with the three messages above
   * this gives 3.
   */
  override suspend fun count(relatedRecipientId: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM Message WHERE (related_recipient_id = ?)"
    return performSuspending(__db, true, false) { _connection ->
      scalarCount(_sql, relatedRecipientId, _connection)
    }
  }

  /**
   * Newest time_created of the conversation. MAX over no rows still yields one row holding NULL,
   * which becomes null rather than 0.
   */
  override suspend fun lastTimeCreated(relatedRecipientId: Long): Long? {
    val _sql: String = "SELECT MAX(time_created) FROM Message WHERE (related_recipient_id = ?)"
    return performSuspending(__db, true, false) { _connection ->
      queryLastTimeCreated(_sql, relatedRecipientId, _connection)
    }
  }

  /**
   * Rewrites type to removedType and clears removeAllowed, replyAllowed and reactionAllowed for
   * the listed ids in one conversation; removeByRecipient and the message text are not touched.
   * removedType is written as raw text and later parsed by toMessageType on every read, so it must
   * be a string that converter accepts.
   */
  override suspend fun markAsDeleted(
    relatedRecipientId: Long,
    messageIds: List<Long>,
    removedType: String,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL for two ids ends with `id IN (?,?))`: the type takes parameter 1, the conversation 2
    // and the ids 3 onward, the order updateMarkAsDeleted binds them in.
    _stringBuilder.append("UPDATE Message SET type = ?, removeAllowed = 0, replyAllowed = 0, reactionAllowed = 0 WHERE (related_recipient_id = ?) AND (id IN (")
    val _inputSize: Int = messageIds.size
    // An empty list leaves `IN ()`, which SQLite accepts as an empty set, so the update then
    // changes no rows.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    // A write (read-only false) run inside a transaction.
    performSuspending(__db, false, true) { _connection ->
      updateMarkAsDeleted(_sql, removedType, relatedRecipientId, messageIds, _connection)
    }
  }

  /**
   * Marks every message of the conversation as read and gives all of them the same status text,
   * not only the unread ones. status must be text toStatus can parse, since every message read
   * decodes it.
   */
  override suspend fun setMessagesRead(relatedRecipientId: Long, status: String) {
    val _sql: String =
        "UPDATE Message SET is_unread = 0, status = ? WHERE (related_recipient_id = ?)"
    performSuspending(__db, false, true) { _connection ->
      updateReadStatus(_sql, status, relatedRecipientId, _connection)
    }
  }

  /**
   * Sets read_at to time on reactions of the given messages whose user_id equals recipientId;
   * reactions by other users on those messages keep their read_at.
   */
  override suspend fun setMessageReactionsRead(
    messagesUuids: List<String>,
    recipientId: Long,
    time: Long,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE Reaction SET read_at = ? WHERE (uuid IN (")
    val _inputSize: Int = messagesUuids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The user_id placeholder comes after the uuid list, so its position depends on the list size:
    // with three uuids, time is 1, the uuids are 2 to 4 and recipientId is 5.
    _stringBuilder.append(")) AND user_id = ")
    _stringBuilder.append("?")
    val _sql: String = _stringBuilder.toString()
    // _inputSize is passed along so the helper can place recipientId at the position computed from
    // the same count used for the placeholders.
    performSuspending(__db, false, true) { _connection ->
      updateReactionsRead(_sql, time, messagesUuids, _inputSize, recipientId, _connection)
    }
  }

  /**
   * Deletes every message of every conversation; this statement leaves `Reaction` untouched.
   */
  override suspend fun clearMessages() {
    val _sql: String = "DELETE FROM Message"
    performSuspending(__db, false, true) { _connection ->
      deleteAllMessages(_sql, _connection)
    }
  }

  /**
   * Reactions of one message, read directly without the batching in fetchMessageReactions;
   * read-only and outside a transaction.
   */
  override suspend fun getMessageReactions(uuid: String): List<MessageReactionImpl> {
    val _sql: String = "SELECT * FROM Reaction WHERE uuid = ?"
    return performSuspending(__db, true, false) { _connection ->
      queryReactionsByUuid(_sql, uuid, this, _connection)
    }
  }

  /**
   * Deletes one conversation's messages; this statement does not touch `Reaction`.
   */
  override suspend fun clearConversation(relatedRecipientId: Long) {
    val _sql: String = "DELETE FROM Message WHERE (related_recipient_id = ?)"
    performSuspending(__db, false, true) { _connection ->
      deleteConversation(_sql, relatedRecipientId, _connection)
    }
  }

  /**
   * Deletes only reactions whose uuid column equals messageUuid.
   */
  override suspend fun clearMessageReactions(messageUuid: String) {
    val _sql: String = "DELETE FROM Reaction WHERE uuid = ?"
    performSuspending(__db, false, true) { _connection ->
      deleteMessageReactions(_sql, messageUuid, _connection)
    }
  }

  /**
   * Empties `Reaction` for all messages at once.
   */
  override suspend fun clearAllReactions() {
    val _sql: String = "DELETE FROM Reaction"
    performSuspending(__db, false, true) { _connection ->
      clearReactionsTable(_sql, _connection)
    }
  }

  /**
   * Replaces the text and sets is_edited = 1 on the message matching both conversation and id; no
   * other column of that row changes.
   */
  override suspend fun updateMessageText(
    newMessageText: String,
    relatedRecipientId: Long,
    messageId: Long,
  ) {
    val _sql: String =
        "UPDATE Message SET message = ?, is_edited = 1 WHERE related_recipient_id = ? AND id = ?"
    performSuspending(__db, false, true) { _connection ->
      updateMessageTextRow(_sql, newMessageText, relatedRecipientId, messageId, _connection)
    }
  }

  /**
   * Updates the quoted copy of a message inside replies: every row of the conversation whose
   * replied_message_id equals messageId gets the new text in replied_message_message. The replying
   * rows' own is_edited stays as it is.
   */
  override suspend fun updateRepliedMessageText(
    newMessageText: String,
    relatedRecipientId: Long,
    messageId: Long,
  ) {
    val _sql: String =
        "UPDATE Message SET replied_message_message = ? WHERE related_recipient_id = ? AND replied_message_id = ?"
    performSuspending(__db, false, true) { _connection ->
      updateRepliedMessageRow(_sql, newMessageText, relatedRecipientId, messageId, _connection)
    }
  }

  /**
   * Changes id on every row with oldMessageId in every conversation, since the WHERE clause has no
   * related_recipient_id condition.
   */
  override suspend fun replaceMessageId(oldMessageId: Long, newMessageId: Long) {
    val _sql: String = "UPDATE Message SET id = ? WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      updateMessageId(_sql, newMessageId, oldMessageId, _connection)
    }
  }

  /**
   * Runs the base clearAndSave body inside one transaction, so its clearing and saving commit as
   * one unit and a failure midway rolls all of it back.
   */
  override suspend fun clearAndSave(
    relatedRecipientId: Long,
    messages: List<MessageImpl>,
    reactions: List<MessageReactionImpl>,
  ) {
    performInTransactionSuspending(__db) {
      super@ChatDao_Impl.clearAndSave(relatedRecipientId, messages, reactions)
    }
  }

  /**
   * Transaction wrapper around the base editMessage body; every write it makes commits or rolls
   * back together.
   */
  override suspend fun editMessage(
    relatedRecipientId: Long,
    messageId: Long,
    newMessageText: String,
  ) {
    performInTransactionSuspending(__db) {
      super@ChatDao_Impl.editMessage(relatedRecipientId, messageId, newMessageText)
    }
  }

  /**
   * Transaction wrapper around the base replaceMessageIdSafe body; unlike replaceMessageId, its
   * steps run as one unit.
   */
  override suspend fun replaceMessageIdSafe(
    recipientId: Long,
    oldMessageId: Long,
    newMessageId: Long,
  ) {
    performInTransactionSuspending(__db) {
      super@ChatDao_Impl.replaceMessageIdSafe(recipientId, oldMessageId, newMessageId)
    }
  }

  /**
   * Transaction wrapper around the base replaceMessageReactions body; its writes commit or roll
   * back together.
   */
  override suspend fun replaceMessageReactions(
    messageUuid: String,
    reactions: List<MessageReactionImpl>,
  ) {
    performInTransactionSuspending(__db) {
      super@ChatDao_Impl.replaceMessageReactions(messageUuid, reactions)
    }
  }

  /**
   * Inserts or replaces each message through the thirty-column adapter, all within one
   * transaction; an empty list writes nothing.
   */
  override suspend fun save(messages: List<MessageImpl>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMessageImpl.insert(_connection, messages)
    }
  }

  /**
   * Deletes each message by id inside one transaction.
   */
  override suspend fun remove(messages: List<MessageImpl>) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfMessageImpl.handleMultiple(_connection, messages)
    }
  }

  /**
   * Inserts or replaces each reaction row through the seven-column adapter, in one transaction.
   */
  override suspend fun saveReactions(reactions: List<MessageReactionImpl>) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfMessageReactionImpl.insert(_connection, reactions)
    }
  }

  /**
   * Companion helpers hold the statement work; each takes the SQL already chosen by its caller
   * and, where decoding needs instance members, the owning ChatDao_Impl as _connectionDao.
   */
  companion object {
    /**
     * Returns an empty list; this class builds its own Converters in __converters instead of being
     * handed one.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reads one conversation's messages in two passes over the same statement so that reactions
     * can be attached by uuid. The caller runs it inside a transaction, which keeps both passes
     * and the reaction query reading the same rows.
     */
    private fun queryMessagesWithReactions(
      _sql: String,
      relatedRecipientId: Long,
      _connectionDao: ChatDao_Impl,
      _connection: SQLiteConnection,
    ): List<MessageWithReactions> {
      // The statement is prepared once and used for both passes; the finally block closes it
      // whatever happens.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        // Each column is resolved by name before stepping and getColumnIndexOrThrow throws if it
        // is missing, so a schema mismatch fails before any row is read; name lookup keeps SELECT
        // * working whatever the table's column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
        val _columnIndexOfIsIncoming: Int = getColumnIndexOrThrow(_stmt, "is_incoming")
        val _columnIndexOfIsUnread: Int = getColumnIndexOrThrow(_stmt, "is_unread")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAttachment: Int = getColumnIndexOrThrow(_stmt, "attachment")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folder_id")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contact_id")
        val _columnIndexOfRecipientId: Int = getColumnIndexOrThrow(_stmt, "recipient_id")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "sender_id")
        val _columnIndexOfReadableMessage: Int = getColumnIndexOrThrow(_stmt, "readable_message")
        val _columnIndexOfRelatedRecipientId: Int = getColumnIndexOrThrow(_stmt, "related_recipient_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCouldBeRemoved: Int = getColumnIndexOrThrow(_stmt, "removeAllowed")
        val _columnIndexOfCouldBeRemovedByRecipient: Int =
            getColumnIndexOrThrow(_stmt, "removeByRecipient")
        val _columnIndexOfCouldBeReplied: Int = getColumnIndexOrThrow(_stmt, "replyAllowed")
        val _columnIndexOfCouldBeReacted: Int = getColumnIndexOrThrow(_stmt, "reactionAllowed")
        val _columnIndexOfIsEdited: Int = getColumnIndexOrThrow(_stmt, "is_edited")
        val _columnIndexOfRepliedPhotoId: Int = getColumnIndexOrThrow(_stmt, "replied_photo_id")
        val _columnIndexOfRepliedMessageId: Int = getColumnIndexOrThrow(_stmt, "replied_message_id")
        val _columnIndexOfRepliedMessageUuid: Int = getColumnIndexOrThrow(_stmt, "replied_message_uuid")
        val _columnIndexOfRepliedMessageRecipientId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_recipientId")
        val _columnIndexOfRepliedMessageIsIncoming: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_isIncoming")
        val _columnIndexOfRepliedMessageSenderId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_senderId")
        val _columnIndexOfRepliedMessageMessage: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_message")
        val _columnIndexOfRepliedMessageType: Int = getColumnIndexOrThrow(_stmt, "replied_message_type")
        val _columnIndexOfRepliedMessageAttachment: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_attachment")
        // Step 1: Collect the uuids of the selected messages
        val _collectionReactions: ArrayMap<String, MutableList<MessageReactionImpl>> =
            ArrayMap()
        // The first pass reads only the uuid column and discards the rest of each row.
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey != null) {
            // containsKey keeps the first list for a uuid, so several rows sharing one uuid still
            // map to a single list.
            if (!_collectionReactions.containsKey(_tmpKey)) {
              _collectionReactions.set(_tmpKey, mutableListOf<MessageReactionImpl>())
            }
          }
        }
        // reset rewinds the statement so the second loop starts again at the first row; SQLite
        // keeps the bound relatedRecipientId across a reset, so nothing is bound again.
        _stmt.reset()
        // Step 2: Fetch reactions for those uuids
        _connectionDao.fetchMessageReactions(_connection, _collectionReactions)
        // Step 3: Build the result list of MessageWithReactions
        val _result: MutableList<MessageWithReactions> = mutableListOf<MessageWithReactions>()
        // Second pass: one result per row, in the time_created order the SQL asks for.
        while (_stmt.step()) {
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId)
          val _tmpTempId: Long
          _tmpTempId = _stmt.getLong(_columnIndexOfTempId)
          val _tmpUuid_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid_1 = null
          } else {
            _tmpUuid_1 = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpTimeCreated: Long
          _tmpTimeCreated = _stmt.getLong(_columnIndexOfTimeCreated)
          val _tmpIsIncoming_1: Boolean
          val _tmp_3: Int
          // Stored 0/1 integers become booleans, with any non-zero value read as true.
          _tmp_3 = _stmt.getLong(_columnIndexOfIsIncoming).toInt()
          _tmpIsIncoming_1 = _tmp_3 != 0
          val _tmpIsUnread: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsUnread).toInt()
          _tmpIsUnread = _tmp_4 != 0
          val _tmpMessage_2: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage_2 = null
          } else {
            _tmpMessage_2 = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpType_1: MessageType
          val _tmp_5: String
          // type is read with getText without a null check, so this column is expected always to
          // hold text, which the insert adapter guarantees by never binding NULL at position 8.
          _tmp_5 = _stmt.getText(_columnIndexOfType)
          _tmpType_1 = _connectionDao.__converters.toMessageType(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAttachment)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAttachment)
          }
          // A NULL attachment column is passed to toMessageAttachment as null, mirroring the
          // nullable result of fromMessageAttachment on write.
          val _tmpAttachment_1 = _connectionDao.__converters.toMessageAttachment(_tmp_6)
          val _tmpFolderId: Long
          _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId)
          val _tmpContactId: Long
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId)
          val _tmpRecipientId_1: Long
          _tmpRecipientId_1 = _stmt.getLong(_columnIndexOfRecipientId)
          val _tmpSenderId_1: Long
          _tmpSenderId_1 = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpReadableMessage: String?
          if (_stmt.isNull(_columnIndexOfReadableMessage)) {
            _tmpReadableMessage = null
          } else {
            _tmpReadableMessage = _stmt.getText(_columnIndexOfReadableMessage)
          }
          val _tmpRelatedRecipientId: Long
          _tmpRelatedRecipientId = _stmt.getLong(_columnIndexOfRelatedRecipientId)
          val _tmpStatus: Message.Status
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfStatus)
          // status is decoded through toStatus, the inverse of the fromStatus call used on write.
          _tmpStatus = _connectionDao.__converters.toStatus(_tmp_7)
          val _tmpCouldBeRemoved: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCouldBeRemoved).toInt()
          _tmpCouldBeRemoved = _tmp_8 != 0
          val _tmpCouldBeRemovedByRecipient: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfCouldBeRemovedByRecipient).toInt()
          _tmpCouldBeRemovedByRecipient = _tmp_9 != 0
          val _tmpCouldBeReplied: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfCouldBeReplied).toInt()
          _tmpCouldBeReplied = _tmp_10 != 0
          val _tmpCouldBeReacted: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfCouldBeReacted).toInt()
          _tmpCouldBeReacted = _tmp_11 != 0
          val _tmpIsEdited: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsEdited).toInt()
          _tmpIsEdited = _tmp_12 != 0
          val _tmpRepliedPhotoId: Long?
          if (_stmt.isNull(_columnIndexOfRepliedPhotoId)) {
            _tmpRepliedPhotoId = null
          } else {
            _tmpRepliedPhotoId = _stmt.getLong(_columnIndexOfRepliedPhotoId)
          }
          // The replied message is null only when all eight replied columns are NULL, matching the
          // insert adapter's else branch; if any one of them holds a value, a ShortMessageImpl is
          // built from all eight. replied_photo_id takes no part in this test.
          val _tmpShortMassage: ShortMessageImpl?
          if (_stmt.isNull(_columnIndexOfRepliedMessageId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageUuid) &&
              _stmt.isNull(_columnIndexOfRepliedMessageRecipientId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageIsIncoming) &&
              _stmt.isNull(_columnIndexOfRepliedMessageSenderId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageMessage) &&
              _stmt.isNull(_columnIndexOfRepliedMessageType) &&
              _stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
            _tmpShortMassage = null
          } else {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfRepliedMessageId)
            val _tmpUuid: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _stmt.getText(_columnIndexOfRepliedMessageUuid)
            }
            val _tmpRecipientId: Long
            _tmpRecipientId = _stmt.getLong(_columnIndexOfRepliedMessageRecipientId)
            val _tmpIsIncoming: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfRepliedMessageIsIncoming).toInt()
            _tmpIsIncoming = _tmp != 0
            val _tmpSenderId: Long
            _tmpSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId)
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfRepliedMessageMessage)
            }
            val _tmpType: MessageType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfRepliedMessageType)
            _tmpType = _connectionDao.__converters.toMessageType(_tmp_1)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfRepliedMessageAttachment)
            }
            val _tmpAttachment = _connectionDao.__converters.toMessageAttachment(_tmp_2)
            // The ShortMessageImpl arguments follow its constructor order by position, matching
            // columns 23 to 30 of the insert adapter.
            _tmpShortMassage = ShortMessageImpl(_tmpId, _tmpUuid, _tmpRecipientId, _tmpIsIncoming,
                _tmpSenderId, _tmpMessage, _tmpType, _tmpAttachment)
          }
          // Arguments are positional; several neighbours are Long or Boolean, so swapping two of
          // them would still compile while storing values in the wrong fields.
          val _tmpMessage_1: MessageImpl = MessageImpl(_tmpId_1, _tmpTempId, _tmpUuid_1,
              _tmpTimeCreated, _tmpIsIncoming_1, _tmpIsUnread, _tmpMessage_2, _tmpType_1,
              _tmpAttachment_1, _tmpFolderId, _tmpContactId, _tmpRecipientId_1, _tmpSenderId_1,
              _tmpReadableMessage, _tmpRelatedRecipientId, _tmpStatus, _tmpCouldBeRemoved,
              _tmpCouldBeRemovedByRecipient, _tmpCouldBeReplied, _tmpCouldBeReacted, _tmpIsEdited,
              _tmpRepliedPhotoId, _tmpShortMassage)
          val _tmpReactions: List<MessageReactionImpl>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey_1 != null) {
            // getValue cannot miss, because pass one added every non-null uuid these same rows
            // hold. Two rows sharing a uuid receive the same list object.
            _tmpReactions = _collectionReactions.getValue(_tmpKey_1)
          } else {
            // A message with a NULL uuid gets a fresh empty list, since pass one gave it no key.
            _tmpReactions = mutableListOf()
          }
          _result.add(MessageWithReactions(_tmpMessage_1, _tmpReactions))
        }
        // An empty list when the conversation has no messages.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same two-pass reading as queryMessagesWithReactions, but every matching row carries the
     * searched uuid, so pass one produces at most that single key, and only one row becomes the
     * result.
     */
    private fun queryMessageByUuid(
      _sql: String,
      uuid: String,
      _connectionDao: ChatDao_Impl,
      _connection: SQLiteConnection,
    ): MessageWithReactions? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // uuid is bound as text at parameter 1 and stays bound across the reset below.
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
        val _columnIndexOfIsIncoming: Int = getColumnIndexOrThrow(_stmt, "is_incoming")
        val _columnIndexOfIsUnread: Int = getColumnIndexOrThrow(_stmt, "is_unread")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAttachment: Int = getColumnIndexOrThrow(_stmt, "attachment")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folder_id")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contact_id")
        val _columnIndexOfRecipientId: Int = getColumnIndexOrThrow(_stmt, "recipient_id")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "sender_id")
        val _columnIndexOfReadableMessage: Int = getColumnIndexOrThrow(_stmt, "readable_message")
        val _columnIndexOfRelatedRecipientId: Int = getColumnIndexOrThrow(_stmt, "related_recipient_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCouldBeRemoved: Int = getColumnIndexOrThrow(_stmt, "removeAllowed")
        val _columnIndexOfCouldBeRemovedByRecipient: Int =
            getColumnIndexOrThrow(_stmt, "removeByRecipient")
        val _columnIndexOfCouldBeReplied: Int = getColumnIndexOrThrow(_stmt, "replyAllowed")
        val _columnIndexOfCouldBeReacted: Int = getColumnIndexOrThrow(_stmt, "reactionAllowed")
        val _columnIndexOfIsEdited: Int = getColumnIndexOrThrow(_stmt, "is_edited")
        val _columnIndexOfRepliedPhotoId: Int = getColumnIndexOrThrow(_stmt, "replied_photo_id")
        val _columnIndexOfRepliedMessageId: Int = getColumnIndexOrThrow(_stmt, "replied_message_id")
        val _columnIndexOfRepliedMessageUuid: Int = getColumnIndexOrThrow(_stmt, "replied_message_uuid")
        val _columnIndexOfRepliedMessageRecipientId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_recipientId")
        val _columnIndexOfRepliedMessageIsIncoming: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_isIncoming")
        val _columnIndexOfRepliedMessageSenderId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_senderId")
        val _columnIndexOfRepliedMessageMessage: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_message")
        val _columnIndexOfRepliedMessageType: Int = getColumnIndexOrThrow(_stmt, "replied_message_type")
        val _columnIndexOfRepliedMessageAttachment: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_attachment")
        // Step 1: Collect the uuids of the selected messages
        val _collectionReactions: ArrayMap<String, MutableList<MessageReactionImpl>> =
            ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey != null) {
            if (!_collectionReactions.containsKey(_tmpKey)) {
              _collectionReactions.set(_tmpKey, mutableListOf<MessageReactionImpl>())
            }
          }
        }
        // reset lets the single step below read the first matching row again.
        _stmt.reset()
        // Step 2: Fetch reactions for those uuids
        _connectionDao.fetchMessageReactions(_connection, _collectionReactions)
        // Step 3: Build the resulting MessageWithReactions
        val _result: MessageWithReactions?
        if (_stmt.step()) {
          // Only the first row is decoded; the SQL has no ORDER BY, so with several matches SQLite
          // decides which one comes first.
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId)
          val _tmpTempId: Long
          _tmpTempId = _stmt.getLong(_columnIndexOfTempId)
          val _tmpUuid_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid_1 = null
          } else {
            _tmpUuid_1 = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpTimeCreated: Long
          _tmpTimeCreated = _stmt.getLong(_columnIndexOfTimeCreated)
          val _tmpIsIncoming_1: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsIncoming).toInt()
          _tmpIsIncoming_1 = _tmp_3 != 0
          val _tmpIsUnread: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsUnread).toInt()
          _tmpIsUnread = _tmp_4 != 0
          val _tmpMessage_2: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage_2 = null
          } else {
            _tmpMessage_2 = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpType_1: MessageType
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfType)
          _tmpType_1 = _connectionDao.__converters.toMessageType(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAttachment)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAttachment)
          }
          // The attachment is decoded exactly as in the list helper, with a NULL column passed on
          // as null.
          val _tmpAttachment_1 = _connectionDao.__converters.toMessageAttachment(_tmp_6)
          val _tmpFolderId: Long
          _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId)
          val _tmpContactId: Long
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId)
          val _tmpRecipientId_1: Long
          _tmpRecipientId_1 = _stmt.getLong(_columnIndexOfRecipientId)
          val _tmpSenderId_1: Long
          _tmpSenderId_1 = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpReadableMessage: String?
          if (_stmt.isNull(_columnIndexOfReadableMessage)) {
            _tmpReadableMessage = null
          } else {
            _tmpReadableMessage = _stmt.getText(_columnIndexOfReadableMessage)
          }
          val _tmpRelatedRecipientId: Long
          _tmpRelatedRecipientId = _stmt.getLong(_columnIndexOfRelatedRecipientId)
          val _tmpStatus: Message.Status
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = _connectionDao.__converters.toStatus(_tmp_7)
          val _tmpCouldBeRemoved: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCouldBeRemoved).toInt()
          _tmpCouldBeRemoved = _tmp_8 != 0
          val _tmpCouldBeRemovedByRecipient: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfCouldBeRemovedByRecipient).toInt()
          _tmpCouldBeRemovedByRecipient = _tmp_9 != 0
          val _tmpCouldBeReplied: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfCouldBeReplied).toInt()
          _tmpCouldBeReplied = _tmp_10 != 0
          val _tmpCouldBeReacted: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfCouldBeReacted).toInt()
          _tmpCouldBeReacted = _tmp_11 != 0
          val _tmpIsEdited: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsEdited).toInt()
          _tmpIsEdited = _tmp_12 != 0
          val _tmpRepliedPhotoId: Long?
          if (_stmt.isNull(_columnIndexOfRepliedPhotoId)) {
            _tmpRepliedPhotoId = null
          } else {
            _tmpRepliedPhotoId = _stmt.getLong(_columnIndexOfRepliedPhotoId)
          }
          // Same all-NULL test across the eight replied columns as in the list helper; rows saved
          // with a null repliedMessage pass it.
          val _tmpShortMassage: ShortMessageImpl?
          if (_stmt.isNull(_columnIndexOfRepliedMessageId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageUuid) &&
              _stmt.isNull(_columnIndexOfRepliedMessageRecipientId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageIsIncoming) &&
              _stmt.isNull(_columnIndexOfRepliedMessageSenderId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageMessage) &&
              _stmt.isNull(_columnIndexOfRepliedMessageType) &&
              _stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
            _tmpShortMassage = null
          } else {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfRepliedMessageId)
            val _tmpUuid: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _stmt.getText(_columnIndexOfRepliedMessageUuid)
            }
            val _tmpRecipientId: Long
            _tmpRecipientId = _stmt.getLong(_columnIndexOfRepliedMessageRecipientId)
            val _tmpIsIncoming: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfRepliedMessageIsIncoming).toInt()
            _tmpIsIncoming = _tmp != 0
            val _tmpSenderId: Long
            _tmpSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId)
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfRepliedMessageMessage)
            }
            val _tmpType: MessageType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfRepliedMessageType)
            _tmpType = _connectionDao.__converters.toMessageType(_tmp_1)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfRepliedMessageAttachment)
            }
            val _tmpAttachment = _connectionDao.__converters.toMessageAttachment(_tmp_2)
            _tmpShortMassage = ShortMessageImpl(_tmpId, _tmpUuid, _tmpRecipientId, _tmpIsIncoming,
                _tmpSenderId, _tmpMessage, _tmpType, _tmpAttachment)
          }
          val _tmpMessage_1: MessageImpl = MessageImpl(_tmpId_1, _tmpTempId, _tmpUuid_1,
              _tmpTimeCreated, _tmpIsIncoming_1, _tmpIsUnread, _tmpMessage_2, _tmpType_1,
              _tmpAttachment_1, _tmpFolderId, _tmpContactId, _tmpRecipientId_1, _tmpSenderId_1,
              _tmpReadableMessage, _tmpRelatedRecipientId, _tmpStatus, _tmpCouldBeRemoved,
              _tmpCouldBeRemovedByRecipient, _tmpCouldBeReplied, _tmpCouldBeReacted, _tmpIsEdited,
              _tmpRepliedPhotoId, _tmpShortMassage)
          val _tmpReactions: List<MessageReactionImpl>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey_1 != null) {
            // The map's only key is this row's uuid, so this returns the list
            // fetchMessageReactions just filled.
            _tmpReactions = _collectionReactions.getValue(_tmpKey_1)
          } else {
            _tmpReactions = mutableListOf()
          }
          _result = MessageWithReactions(_tmpMessage_1, _tmpReactions)
        } else {
          // No matching row: the map stayed empty, fetchMessageReactions returned at once, and the
          // result is null.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Two-pass read for one message identified by conversation and id; both values are bound
     * before the column lookups and stay bound across the reset.
     */
    private fun queryMessageByIds(
      _sql: String,
      relatedRecipientId: Long,
      messageId: Long,
      _connectionDao: ChatDao_Impl,
      _connection: SQLiteConnection,
    ): MessageWithReactions? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        // Parameter 2 is the id, following the order `related_recipient_id = ? AND id = ?` in the
        // SQL.
        _argIndex = 2
        _stmt.bindLong(_argIndex, messageId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
        val _columnIndexOfIsIncoming: Int = getColumnIndexOrThrow(_stmt, "is_incoming")
        val _columnIndexOfIsUnread: Int = getColumnIndexOrThrow(_stmt, "is_unread")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAttachment: Int = getColumnIndexOrThrow(_stmt, "attachment")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folder_id")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contact_id")
        val _columnIndexOfRecipientId: Int = getColumnIndexOrThrow(_stmt, "recipient_id")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "sender_id")
        val _columnIndexOfReadableMessage: Int = getColumnIndexOrThrow(_stmt, "readable_message")
        val _columnIndexOfRelatedRecipientId: Int = getColumnIndexOrThrow(_stmt, "related_recipient_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCouldBeRemoved: Int = getColumnIndexOrThrow(_stmt, "removeAllowed")
        val _columnIndexOfCouldBeRemovedByRecipient: Int =
            getColumnIndexOrThrow(_stmt, "removeByRecipient")
        val _columnIndexOfCouldBeReplied: Int = getColumnIndexOrThrow(_stmt, "replyAllowed")
        val _columnIndexOfCouldBeReacted: Int = getColumnIndexOrThrow(_stmt, "reactionAllowed")
        val _columnIndexOfIsEdited: Int = getColumnIndexOrThrow(_stmt, "is_edited")
        val _columnIndexOfRepliedPhotoId: Int = getColumnIndexOrThrow(_stmt, "replied_photo_id")
        val _columnIndexOfRepliedMessageId: Int = getColumnIndexOrThrow(_stmt, "replied_message_id")
        val _columnIndexOfRepliedMessageUuid: Int = getColumnIndexOrThrow(_stmt, "replied_message_uuid")
        val _columnIndexOfRepliedMessageRecipientId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_recipientId")
        val _columnIndexOfRepliedMessageIsIncoming: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_isIncoming")
        val _columnIndexOfRepliedMessageSenderId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_senderId")
        val _columnIndexOfRepliedMessageMessage: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_message")
        val _columnIndexOfRepliedMessageType: Int = getColumnIndexOrThrow(_stmt, "replied_message_type")
        val _columnIndexOfRepliedMessageAttachment: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_attachment")
        // Step 1: Collect the uuids of the selected messages
        val _collectionReactions: ArrayMap<String, MutableList<MessageReactionImpl>> =
            ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey != null) {
            if (!_collectionReactions.containsKey(_tmpKey)) {
              _collectionReactions.set(_tmpKey, mutableListOf<MessageReactionImpl>())
            }
          }
        }
        // Rewinds before the single step that reads the row becoming the result.
        _stmt.reset()
        // Step 2: Fetch reactions for those uuids
        _connectionDao.fetchMessageReactions(_connection, _collectionReactions)
        // Step 3: Build the resulting MessageWithReactions
        val _result: MessageWithReactions?
        if (_stmt.step()) {
          // If several rows matched both values, only the first one returned is decoded.
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId)
          val _tmpTempId: Long
          _tmpTempId = _stmt.getLong(_columnIndexOfTempId)
          val _tmpUuid_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid_1 = null
          } else {
            _tmpUuid_1 = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpTimeCreated: Long
          _tmpTimeCreated = _stmt.getLong(_columnIndexOfTimeCreated)
          val _tmpIsIncoming_1: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsIncoming).toInt()
          _tmpIsIncoming_1 = _tmp_3 != 0
          val _tmpIsUnread: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsUnread).toInt()
          _tmpIsUnread = _tmp_4 != 0
          val _tmpMessage_2: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage_2 = null
          } else {
            _tmpMessage_2 = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpType_1: MessageType
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfType)
          _tmpType_1 = _connectionDao.__converters.toMessageType(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAttachment)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAttachment)
          }
          val _tmpAttachment_1 = _connectionDao.__converters.toMessageAttachment(_tmp_6)
          val _tmpFolderId: Long
          _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId)
          val _tmpContactId: Long
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId)
          val _tmpRecipientId_1: Long
          _tmpRecipientId_1 = _stmt.getLong(_columnIndexOfRecipientId)
          val _tmpSenderId_1: Long
          _tmpSenderId_1 = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpReadableMessage: String?
          if (_stmt.isNull(_columnIndexOfReadableMessage)) {
            _tmpReadableMessage = null
          } else {
            _tmpReadableMessage = _stmt.getText(_columnIndexOfReadableMessage)
          }
          val _tmpRelatedRecipientId: Long
          _tmpRelatedRecipientId = _stmt.getLong(_columnIndexOfRelatedRecipientId)
          val _tmpStatus: Message.Status
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = _connectionDao.__converters.toStatus(_tmp_7)
          val _tmpCouldBeRemoved: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCouldBeRemoved).toInt()
          _tmpCouldBeRemoved = _tmp_8 != 0
          val _tmpCouldBeRemovedByRecipient: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfCouldBeRemovedByRecipient).toInt()
          _tmpCouldBeRemovedByRecipient = _tmp_9 != 0
          val _tmpCouldBeReplied: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfCouldBeReplied).toInt()
          _tmpCouldBeReplied = _tmp_10 != 0
          val _tmpCouldBeReacted: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfCouldBeReacted).toInt()
          _tmpCouldBeReacted = _tmp_11 != 0
          val _tmpIsEdited: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsEdited).toInt()
          _tmpIsEdited = _tmp_12 != 0
          val _tmpRepliedPhotoId: Long?
          if (_stmt.isNull(_columnIndexOfRepliedPhotoId)) {
            _tmpRepliedPhotoId = null
          } else {
            _tmpRepliedPhotoId = _stmt.getLong(_columnIndexOfRepliedPhotoId)
          }
          // Decides whether this row carries a replied message; the insert adapter writes NULL
          // into all eight columns when it does not.
          val _tmpShortMassage: ShortMessageImpl?
          if (_stmt.isNull(_columnIndexOfRepliedMessageId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageUuid) &&
              _stmt.isNull(_columnIndexOfRepliedMessageRecipientId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageIsIncoming) &&
              _stmt.isNull(_columnIndexOfRepliedMessageSenderId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageMessage) &&
              _stmt.isNull(_columnIndexOfRepliedMessageType) &&
              _stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
            _tmpShortMassage = null
          } else {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfRepliedMessageId)
            val _tmpUuid: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _stmt.getText(_columnIndexOfRepliedMessageUuid)
            }
            val _tmpRecipientId: Long
            _tmpRecipientId = _stmt.getLong(_columnIndexOfRepliedMessageRecipientId)
            val _tmpIsIncoming: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfRepliedMessageIsIncoming).toInt()
            _tmpIsIncoming = _tmp != 0
            val _tmpSenderId: Long
            _tmpSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId)
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfRepliedMessageMessage)
            }
            val _tmpType: MessageType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfRepliedMessageType)
            _tmpType = _connectionDao.__converters.toMessageType(_tmp_1)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfRepliedMessageAttachment)
            }
            val _tmpAttachment = _connectionDao.__converters.toMessageAttachment(_tmp_2)
            _tmpShortMassage = ShortMessageImpl(_tmpId, _tmpUuid, _tmpRecipientId, _tmpIsIncoming,
                _tmpSenderId, _tmpMessage, _tmpType, _tmpAttachment)
          }
          val _tmpMessage_1: MessageImpl = MessageImpl(_tmpId_1, _tmpTempId, _tmpUuid_1,
              _tmpTimeCreated, _tmpIsIncoming_1, _tmpIsUnread, _tmpMessage_2, _tmpType_1,
              _tmpAttachment_1, _tmpFolderId, _tmpContactId, _tmpRecipientId_1, _tmpSenderId_1,
              _tmpReadableMessage, _tmpRelatedRecipientId, _tmpStatus, _tmpCouldBeRemoved,
              _tmpCouldBeRemovedByRecipient, _tmpCouldBeReplied, _tmpCouldBeReacted, _tmpIsEdited,
              _tmpRepliedPhotoId, _tmpShortMassage)
          val _tmpReactions: List<MessageReactionImpl>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey_1 != null) {
            // Lookup by this row's uuid; a message stored with a NULL uuid takes the empty-list
            // branch instead.
            _tmpReactions = _collectionReactions.getValue(_tmpKey_1)
          } else {
            _tmpReactions = mutableListOf()
          }
          _result = MessageWithReactions(_tmpMessage_1, _tmpReactions)
        } else {
          // null when the conversation has no message with that id.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * List helper like queryMessagesWithReactions, additionally filtered by status text and
     * ordered oldest first; called from a flow, so it runs again after each change to either
     * table.
     */
    private fun queryMessagesByStatus(
      _sql: String,
      relatedRecipientId: Long,
      status: String,
      _connectionDao: ChatDao_Impl,
      _connection: SQLiteConnection,
    ): List<MessageWithReactions> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _argIndex = 2
        // status is bound as text at position 2 and compared with the text fromStatus stored.
        _stmt.bindText(_argIndex, status)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
        val _columnIndexOfIsIncoming: Int = getColumnIndexOrThrow(_stmt, "is_incoming")
        val _columnIndexOfIsUnread: Int = getColumnIndexOrThrow(_stmt, "is_unread")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAttachment: Int = getColumnIndexOrThrow(_stmt, "attachment")
        val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folder_id")
        val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contact_id")
        val _columnIndexOfRecipientId: Int = getColumnIndexOrThrow(_stmt, "recipient_id")
        val _columnIndexOfSenderId: Int = getColumnIndexOrThrow(_stmt, "sender_id")
        val _columnIndexOfReadableMessage: Int = getColumnIndexOrThrow(_stmt, "readable_message")
        val _columnIndexOfRelatedRecipientId: Int = getColumnIndexOrThrow(_stmt, "related_recipient_id")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCouldBeRemoved: Int = getColumnIndexOrThrow(_stmt, "removeAllowed")
        val _columnIndexOfCouldBeRemovedByRecipient: Int =
            getColumnIndexOrThrow(_stmt, "removeByRecipient")
        val _columnIndexOfCouldBeReplied: Int = getColumnIndexOrThrow(_stmt, "replyAllowed")
        val _columnIndexOfCouldBeReacted: Int = getColumnIndexOrThrow(_stmt, "reactionAllowed")
        val _columnIndexOfIsEdited: Int = getColumnIndexOrThrow(_stmt, "is_edited")
        val _columnIndexOfRepliedPhotoId: Int = getColumnIndexOrThrow(_stmt, "replied_photo_id")
        val _columnIndexOfRepliedMessageId: Int = getColumnIndexOrThrow(_stmt, "replied_message_id")
        val _columnIndexOfRepliedMessageUuid: Int = getColumnIndexOrThrow(_stmt, "replied_message_uuid")
        val _columnIndexOfRepliedMessageRecipientId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_recipientId")
        val _columnIndexOfRepliedMessageIsIncoming: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_isIncoming")
        val _columnIndexOfRepliedMessageSenderId: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_senderId")
        val _columnIndexOfRepliedMessageMessage: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_message")
        val _columnIndexOfRepliedMessageType: Int = getColumnIndexOrThrow(_stmt, "replied_message_type")
        val _columnIndexOfRepliedMessageAttachment: Int =
            getColumnIndexOrThrow(_stmt, "replied_message_attachment")
        // Step 1: Collect the uuids of the selected messages
        val _collectionReactions: ArrayMap<String, MutableList<MessageReactionImpl>> =
            ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey != null) {
            // One list per uuid even when several filtered rows share it.
            if (!_collectionReactions.containsKey(_tmpKey)) {
              _collectionReactions.set(_tmpKey, mutableListOf<MessageReactionImpl>())
            }
          }
        }
        // Rewinds so the building loop below sees the same filtered rows again.
        _stmt.reset()
        // Step 2: Fetch reactions for those uuids
        _connectionDao.fetchMessageReactions(_connection, _collectionReactions)
        // Step 3: Build the result list of MessageWithReactions
        val _result: MutableList<MessageWithReactions> = mutableListOf<MessageWithReactions>()
        // Rows arrive oldest first, matching the ORDER BY time_created ASC in the SQL.
        while (_stmt.step()) {
          val _tmpId_1: Long
          _tmpId_1 = _stmt.getLong(_columnIndexOfId)
          val _tmpTempId: Long
          _tmpTempId = _stmt.getLong(_columnIndexOfTempId)
          val _tmpUuid_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid_1 = null
          } else {
            _tmpUuid_1 = _stmt.getText(_columnIndexOfUuid)
          }
          val _tmpTimeCreated: Long
          _tmpTimeCreated = _stmt.getLong(_columnIndexOfTimeCreated)
          val _tmpIsIncoming_1: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsIncoming).toInt()
          _tmpIsIncoming_1 = _tmp_3 != 0
          val _tmpIsUnread: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsUnread).toInt()
          _tmpIsUnread = _tmp_4 != 0
          val _tmpMessage_2: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage_2 = null
          } else {
            _tmpMessage_2 = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpType_1: MessageType
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfType)
          _tmpType_1 = _connectionDao.__converters.toMessageType(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAttachment)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAttachment)
          }
          val _tmpAttachment_1 = _connectionDao.__converters.toMessageAttachment(_tmp_6)
          val _tmpFolderId: Long
          _tmpFolderId = _stmt.getLong(_columnIndexOfFolderId)
          val _tmpContactId: Long
          _tmpContactId = _stmt.getLong(_columnIndexOfContactId)
          val _tmpRecipientId_1: Long
          _tmpRecipientId_1 = _stmt.getLong(_columnIndexOfRecipientId)
          val _tmpSenderId_1: Long
          _tmpSenderId_1 = _stmt.getLong(_columnIndexOfSenderId)
          val _tmpReadableMessage: String?
          if (_stmt.isNull(_columnIndexOfReadableMessage)) {
            _tmpReadableMessage = null
          } else {
            _tmpReadableMessage = _stmt.getText(_columnIndexOfReadableMessage)
          }
          val _tmpRelatedRecipientId: Long
          _tmpRelatedRecipientId = _stmt.getLong(_columnIndexOfRelatedRecipientId)
          val _tmpStatus: Message.Status
          val _tmp_7: String
          _tmp_7 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = _connectionDao.__converters.toStatus(_tmp_7)
          val _tmpCouldBeRemoved: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfCouldBeRemoved).toInt()
          _tmpCouldBeRemoved = _tmp_8 != 0
          val _tmpCouldBeRemovedByRecipient: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfCouldBeRemovedByRecipient).toInt()
          _tmpCouldBeRemovedByRecipient = _tmp_9 != 0
          val _tmpCouldBeReplied: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfCouldBeReplied).toInt()
          _tmpCouldBeReplied = _tmp_10 != 0
          val _tmpCouldBeReacted: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfCouldBeReacted).toInt()
          _tmpCouldBeReacted = _tmp_11 != 0
          val _tmpIsEdited: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfIsEdited).toInt()
          _tmpIsEdited = _tmp_12 != 0
          val _tmpRepliedPhotoId: Long?
          if (_stmt.isNull(_columnIndexOfRepliedPhotoId)) {
            _tmpRepliedPhotoId = null
          } else {
            _tmpRepliedPhotoId = _stmt.getLong(_columnIndexOfRepliedPhotoId)
          }
          // A replied message is rebuilt unless all eight replied columns are NULL.
          val _tmpShortMassage: ShortMessageImpl?
          if (_stmt.isNull(_columnIndexOfRepliedMessageId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageUuid) &&
              _stmt.isNull(_columnIndexOfRepliedMessageRecipientId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageIsIncoming) &&
              _stmt.isNull(_columnIndexOfRepliedMessageSenderId) &&
              _stmt.isNull(_columnIndexOfRepliedMessageMessage) &&
              _stmt.isNull(_columnIndexOfRepliedMessageType) &&
              _stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
            _tmpShortMassage = null
          } else {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfRepliedMessageId)
            val _tmpUuid: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _stmt.getText(_columnIndexOfRepliedMessageUuid)
            }
            val _tmpRecipientId: Long
            _tmpRecipientId = _stmt.getLong(_columnIndexOfRepliedMessageRecipientId)
            val _tmpIsIncoming: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfRepliedMessageIsIncoming).toInt()
            _tmpIsIncoming = _tmp != 0
            val _tmpSenderId: Long
            _tmpSenderId = _stmt.getLong(_columnIndexOfRepliedMessageSenderId)
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfRepliedMessageMessage)
            }
            val _tmpType: MessageType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_columnIndexOfRepliedMessageType)
            _tmpType = _connectionDao.__converters.toMessageType(_tmp_1)
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfRepliedMessageAttachment)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfRepliedMessageAttachment)
            }
            val _tmpAttachment = _connectionDao.__converters.toMessageAttachment(_tmp_2)
            _tmpShortMassage = ShortMessageImpl(_tmpId, _tmpUuid, _tmpRecipientId, _tmpIsIncoming,
                _tmpSenderId, _tmpMessage, _tmpType, _tmpAttachment)
          }
          val _tmpMessage_1: MessageImpl = MessageImpl(_tmpId_1, _tmpTempId, _tmpUuid_1,
              _tmpTimeCreated, _tmpIsIncoming_1, _tmpIsUnread, _tmpMessage_2, _tmpType_1,
              _tmpAttachment_1, _tmpFolderId, _tmpContactId, _tmpRecipientId_1, _tmpSenderId_1,
              _tmpReadableMessage, _tmpRelatedRecipientId, _tmpStatus, _tmpCouldBeRemoved,
              _tmpCouldBeRemovedByRecipient, _tmpCouldBeReplied, _tmpCouldBeReacted, _tmpIsEdited,
              _tmpRepliedPhotoId, _tmpShortMassage)
          val _tmpReactions: List<MessageReactionImpl>
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfUuid)
          }
          if (_tmpKey_1 != null) {
            _tmpReactions = _collectionReactions.getValue(_tmpKey_1)
          } else {
            _tmpReactions = mutableListOf()
          }
          // Each result pairs the message with its reaction list; rows sharing a uuid share that
          // list.
          _result.add(MessageWithReactions(_tmpMessage_1, _tmpReactions))
        }
        // An empty list when no message in the conversation has that status.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Decodes the single 0/1 value of COUNT(*) > 0 into a Boolean. An aggregate without GROUP BY
     * always returns one row, so the false branch after a failed step is only a fallback.
     */
    private fun queryHasMessageType(
      _sql: String,
      relatedRecipientId: Long,
      type: String,
      _connection: SQLiteConnection,
    ): Boolean {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the COUNT(*) value from column 0 and narrows it from long to Int; the three count
     * helpers below follow the same pattern.
     */
    private fun scalarCountNonTempOutgoing(
      _sql: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        val _result: Int
        // COUNT always yields a row, holding 0 for a conversation without matching messages.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Count helper for countIncoming; binds only the conversation id, since is_incoming = 1 and id
     * > 0 are literals in the SQL.
     */
    private fun scalarCountIncoming(
      _sql: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Count helper for countNonTemp; only the conversation id is bound.
     */
    private fun scalarCountNonTemp(
      _sql: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Count helper for count; column 0 holds the number of all rows in the conversation.
     */
    private fun scalarCount(
      _sql: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * MAX(time_created) is NULL for a conversation without messages, so isNull is checked before
     * getLong: times 100 and 250 give 250, no rows give null.
     */
    private fun queryLastTimeCreated(
      _sql: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ): Long? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds removedType first, then the conversation, then each id from position 3, following the
     * placeholder order markAsDeleted built. For ids [10, 11] the bindings are 1 removedType, 2
     * the conversation, 3 = 10 and 4 = 11.
     */
    private fun updateMarkAsDeleted(
      _sql: String,
      removedType: String,
      relatedRecipientId: Long,
      messageIds: List<Long>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, removedType)
        _argIndex = 2
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _argIndex = 3
        for (_item: Long in messageIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step runs the UPDATE; it returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Status binds at 1 and the conversation at 2, following `SET ... status = ? WHERE
     * (related_recipient_id = ?)`.
     */
    private fun updateReadStatus(
      _sql: String,
      status: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, status)
        _argIndex = 2
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * _inputSize must equal messagesUuids.size, the count used when the placeholders were
     * appended, or recipientId lands on the wrong parameter.
     */
    private fun updateReactionsRead(
      _sql: String,
      time: Long,
      messagesUuids: List<String>,
      _inputSize: Int,
      recipientId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time)
        _argIndex = 2
        for (_item: String in messagesUuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Recomputed from the size rather than taken from the loop counter; both agree when the
        // list matches _inputSize, e.g. two uuids end the loop at 4 and 2 + 2 = 4.
        _argIndex = 2 + _inputSize
        _stmt.bindLong(_argIndex, recipientId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the parameterless DELETE that removes all messages.
     */
    private fun deleteAllMessages(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads one message's reactions; unlike fetchMessageReactions it resolves columns by name,
     * because the SQL is SELECT * rather than a fixed column list.
     */
    private fun queryReactionsByUuid(
      _sql: String,
      uuid: String,
      _connectionDao: ChatDao_Impl,
      _connection: SQLiteConnection,
    ): List<MessageReactionImpl> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "reaction_id")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfReadAt: Int = getColumnIndexOrThrow(_stmt, "read_at")
        val _result: MutableList<MessageReactionImpl> = mutableListOf<MessageReactionImpl>()
        // Rows arrive in whatever order SQLite returns them; no matching row gives an empty list.
        while (_stmt.step()) {
          val _item: MessageReactionImpl
          val _tmpMessageUuid: String
          _tmpMessageUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpValue: String
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpType: Reaction.ReactionType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // Unknown type text throws here, and finally still closes the statement.
          _tmpType = _connectionDao.stringToReactionType(_tmp)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpReadAt: Long
          _tmpReadAt = _stmt.getLong(_columnIndexOfReadAt)
          _item = MessageReactionImpl(_tmpMessageUuid, _tmpId, _tmpValue, _tmpType, _tmpUserId,
              _tmpCreatedAt, _tmpReadAt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds the conversation id for the DELETE of its messages.
     */
    private fun deleteConversation(
      _sql: String,
      relatedRecipientId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds messageUuid as text against the `Reaction` uuid column.
     */
    private fun deleteMessageReactions(
      _sql: String,
      messageUuid: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, messageUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Parameterless DELETE that empties `Reaction`.
     */
    private fun clearReactionsTable(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Text at 1, conversation at 2 and id at 3, matching `message = ? ... related_recipient_id = ?
     * AND id = ?`.
     */
    private fun updateMessageTextRow(
      _sql: String,
      newMessageText: String,
      relatedRecipientId: Long,
      messageId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newMessageText)
        _argIndex = 2
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same binding order as updateMessageTextRow, but position 3 is compared with
     * replied_message_id, so one call may update several rows.
     */
    private fun updateRepliedMessageRow(
      _sql: String,
      newMessageText: String,
      relatedRecipientId: Long,
      messageId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newMessageText)
        _argIndex = 2
        _stmt.bindLong(_argIndex, relatedRecipientId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * The new id binds to the SET placeholder at 1 and the old id to the WHERE placeholder at 2;
     * swapping them would rename in the opposite direction.
     */
    private fun updateMessageId(
      _sql: String,
      newMessageId: Long,
      oldMessageId: Long,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, newMessageId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, oldMessageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
