/*
 * Keeps the user's and the operator's messages in one SQLite table: each row holds the item's Gson
 * JSON beside its correlation id, server id, timestamp, class simple name and a read flag. Every
 * write goes through putChatItems, which updates a row by correlation id and inserts one when no
 * row matched. The state-changing methods all read an item back, change the parsed object and
 * write the whole item again through that same path. Reads go through queryChatItems, which orders
 * rows by timestamp and picks the class from the stored type name. Raising the schema version
 * drops every stored row.
 */
package edna.chatcenter.core.secureDatabase

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultPhrase
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.SpeechMessageUpdate
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.utils.gson.AttachmentStateAdapter
import edna.chatcenter.core.utils.gson.UriDeserializer
import edna.chatcenter.core.utils.gson.UriSerializer
import edna.chatcenter.core.utils.gson.AttachmentStateFlowAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Holds the SDK's own database of chat items; each item is kept as JSON, oldest first by time. */
class DatabaseHolder(context: Context) {
    /**
     * This one instance both writes and reads the content column, so every adapter registered here
     * has to read back what it writes, or stored items stop parsing.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(Uri::class.java, UriSerializer())
        .registerTypeHierarchyAdapter(Uri::class.java, UriDeserializer())
        .registerTypeAdapter(AttachmentStateEnum::class.java, AttachmentStateAdapter())
        .registerTypeHierarchyAdapter(MutableStateFlow::class.java, AttachmentStateFlowAdapter())
        .create()

    /**
     * The correlation id is the primary key, so putChatItems keeps at most one row for each
     * non-null correlation id.
     */
    private val helper = object : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            // A new row starts with is_read 0, so an operator's message counts as unread until
            // setMessageWasRead marks it.
            db.execSQL(
                "CREATE TABLE $TABLE_CHAT_ITEMS (" +
                    "$COLUMN_CORRELATION_ID TEXT PRIMARY KEY, " +
                    "$COLUMN_BACKEND_MESSAGE_ID TEXT, " +
                    "$COLUMN_TIMESTAMP INTEGER NOT NULL, " +
                    "$COLUMN_TYPE TEXT NOT NULL, " +
                    "$COLUMN_CONTENT TEXT NOT NULL, " +
                    "$COLUMN_IS_READ INTEGER NOT NULL DEFAULT 0)"
            )
        }

        // There is no migration: an upgrade drops the table with all its rows and creates it
        // empty.
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_CHAT_ITEMS")
            onCreate(db)
        }
    }

    /**
     * SQLiteOpenHelper keeps the database it opened, so only the first access opens the file and
     * may run onCreate or onUpgrade, on the caller's thread.
     */
    val database: SQLiteDatabase
        get() = helper.writableDatabase

    /** Stores the user's and the operator's messages, replacing those with the same correlation id. */
    fun putChatItems(chatItems: List<ChatItem>) {
        // One transaction covers the whole list: if any step throws, endTransaction runs without
        // the success mark and none of the items are written.
        val db = database
        db.beginTransaction()
        try {
            // Only UserPhrase and ConsultPhrase are stored; any other item is skipped. An
            // operator's message without a server id is keyed as consultId:timeStamp, for example
            // consult 7 at 1000 gives "7:1000".
            chatItems.forEach { item ->
                val (correlationId, backendMessageId) = when (item) {
                    is UserPhrase -> item.id to item.backendMessageId
                    is ConsultPhrase -> (item.backendMessageId ?: "${item.consultId}:${item.timeStamp}") to item.backendMessageId
                    else -> return@forEach
                }
                // is_read is left out of these values, so an update keeps the row's read flag.
                val values = ContentValues().apply {
                    put(COLUMN_CORRELATION_ID, correlationId)
                    put(COLUMN_BACKEND_MESSAGE_ID, backendMessageId)
                    put(COLUMN_TIMESTAMP, item.timeStamp)
                    // The simple class name written here is what queryChatItems and
                    // getUnreadMessagesCount compare against.
                    put(COLUMN_TYPE, item.javaClass.simpleName)
                    put(COLUMN_CONTENT, gson.toJson(item))
                }
                // Updating first keeps is_read, which CONFLICT_REPLACE would reset to 0 because it
                // deletes the old row. An item with a null correlation id skips the update and is
                // inserted without being matched to any earlier row.
                if (correlationId == null ||
                    db.update(TABLE_CHAT_ITEMS, values, "$COLUMN_CORRELATION_ID = ?", arrayOf(correlationId)) == 0
                ) {
                    db.insertWithOnConflict(TABLE_CHAT_ITEMS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                }
            }
            // Without this mark, endTransaction rolls back everything written in the loop.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** [limit] items from [offset] on, oldest first. */
    fun getChatItems(offset: Int, limit: Int): List<ChatItem> =
        queryChatItems(null, null, "$offset,$limit")

    /** The stored message whose correlation id is [correlationId], if any. */
    fun getChatItemByCorrelationId(correlationId: String?): ChatItem? =
        correlationId?.let { queryChatItems("$COLUMN_CORRELATION_ID = ?", arrayOf(it), "1").firstOrNull() }

    /** The stored message that the server knows by [messageId], if any. */
    fun getChatItemByBackendMessageId(messageId: String): ChatItem? =
        queryChatItems("$COLUMN_BACKEND_MESSAGE_ID = ?", arrayOf(messageId), "1").firstOrNull()

    /** Stores the id [messageId] that the server gave the user's message [correlationId]. */
    fun setOrUpdateMessageId(correlationId: String?, messageId: String?) {
        // A null server id leaves the stored message as it is, and so does a correlation id that
        // finds no stored UserPhrase.
        if (messageId == null) return
        val userPhrase = getChatItemByCorrelationId(correlationId) as? UserPhrase ?: return
        userPhrase.backendMessageId = messageId
        putChatItems(listOf(userPhrase))
    }

    /** Stores [chatItem], replacing its earlier copy. */
    fun putChatItem(chatItem: ChatItem) = putChatItems(listOf(chatItem))

    /**
     * Finds the user's message by its server id; when no stored UserPhrase has that id, nothing
     * changes.
     */
    fun setStateOfUserPhraseByBackendMessageId(messageId: String, state: MessageStatus) {
        (getChatItemByBackendMessageId(messageId) as? UserPhrase)?.let { storeSentState(it, state) }
    }

    /**
     * A null correlation id finds no row, so nothing changes.
     */
    fun setStateOfUserPhraseByCorrelationId(correlationId: String?, state: MessageStatus) {
        (getChatItemByCorrelationId(correlationId) as? UserPhrase)?.let { storeSentState(it, state) }
    }

    /**
     * The sent state exists only inside the JSON, so it is set on the parsed object and the whole
     * item is serialized again.
     */
    private fun storeSentState(userPhrase: UserPhrase, state: MessageStatus) {
        userPhrase.sentState = state
        putChatItems(listOf(userPhrase))
    }

    /**
     * limit is passed as the SQL LIMIT clause, so "20,10" skips 20 rows and returns the next 10.
     * Rows that share a timestamp come back in no set order.
     */
    private fun queryChatItems(selection: String?, selectionArgs: Array<String>?, limit: String): List<ChatItem> {
        val items = mutableListOf<ChatItem>()
        database.query(
            TABLE_CHAT_ITEMS, arrayOf(COLUMN_TYPE, COLUMN_CONTENT), selection, selectionArgs, null, null,
            "$COLUMN_TIMESTAMP ASC", limit
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Any type name other than ConsultPhrase's is parsed as UserPhrase; putChatItems
                // writes only those two.
                val type = if (cursor.getString(0) == ConsultPhrase::class.java.simpleName) ConsultPhrase::class.java else UserPhrase::class.java
                // Gson returns null for JSON that is just null; such a row is skipped.
                gson.fromJson(cursor.getString(1), type)?.let { items.add(it) }
            }
        }
        return items
    }

    /**
     * Moves the same paged read to the IO dispatcher, off the caller's thread.
     */
    suspend fun getChatItemsAsync(offset: Int, limit: Int): List<ChatItem> =
        withContext(Dispatchers.IO) { getChatItems(offset, limit) }

    /** Marks the stored message with the id [messageId] (its correlation or server id) as read. */
    fun setMessageWasRead(messageId: String) {
        // Matches the row by either of its two ids; when neither matches, no row is changed.
        val values = ContentValues().apply { put(COLUMN_IS_READ, 1) }
        database.update(
            TABLE_CHAT_ITEMS, values,
            "$COLUMN_CORRELATION_ID = ? OR $COLUMN_BACKEND_MESSAGE_ID = ?", arrayOf(messageId, messageId)
        )
    }

    /** How many of the operator's stored messages are not marked read. */
    fun getUnreadMessagesCount(): Int =
        DatabaseUtils.longForQuery(
            database,
            "SELECT COUNT(*) FROM $TABLE_CHAT_ITEMS WHERE $COLUMN_TYPE = ? AND $COLUMN_IS_READ = 0",
            arrayOf(ConsultPhrase::class.java.simpleName)
        ).toInt()

    /** Writes the changed file into each stored message that holds it (same sender and time). */
    fun updateFileDescription(fileDescription: FileDescription) {
        // Reads and parses every stored row (offset 0, limit Int.MAX_VALUE) to find the files. A
        // file matches on its timestamp together with its sender, not on any id.
        val changed = getChatItems(0, Int.MAX_VALUE).filterIsInstance<UserPhrase>().filter { phrase ->
            phrase.files?.any { it.timeStamp == fileDescription.timeStamp && it.from == fileDescription.from } == true
        }
        changed.forEach { phrase ->
            phrase.files?.forEach { file ->
                if (file.timeStamp == fileDescription.timeStamp && file.from == fileDescription.from) {
                    file.fileUri = fileDescription.fileUri
                    file.incomingName = fileDescription.incomingName
                    file.downloadPath = fileDescription.downloadPath
                    file.imagePreviewUri = fileDescription.imagePreviewUri
                    // The new state is copied as the value it holds at this moment.
                    file.postState(fileDescription.state.value)
                }
            }
        }
        // An empty list still opens and commits a transaction that writes nothing.
        putChatItems(changed)
    }

    /** Writes the voice file of [update] into the stored message that it names, if that message holds a file. */
    fun saveSpeechMessageUpdate(update: SpeechMessageUpdate) {
        // Returns without writing when the message, the update's file or the message's first file
        // is missing.
        val phrase = getChatItemByCorrelationId(update.uuid) as? UserPhrase ?: return
        val speech = update.fileDescription ?: return
        // Only the first file of the message is changed. Unlike updateFileDescription, the image
        // preview is not copied here.
        val file = phrase.files?.firstOrNull() ?: return
        file.fileUri = speech.fileUri
        file.incomingName = speech.incomingName
        file.downloadPath = speech.downloadPath
        file.postState(speech.state.value)
        putChatItems(listOf(phrase))
    }

    /** Removes the stored message [userPhrase]. */
    fun removeUserPhrase(userPhrase: UserPhrase) {
        // A phrase without an id is not removed, so a row stored under a null correlation id
        // cannot be deleted this way.
        val correlationId = userPhrase.id ?: return
        database.delete(TABLE_CHAT_ITEMS, "$COLUMN_CORRELATION_ID = ?", arrayOf(correlationId))
    }

    /** Removes every stored chat item. */
    fun cleanDatabase() {
        // Deletes the rows but keeps the table, so the database needs no new onCreate.
        database.delete(TABLE_CHAT_ITEMS, null, null)
    }

    /**
     * Raising DATABASE_VERSION makes onUpgrade drop all stored messages on the next open.
     */
    companion object {
        const val DATABASE_NAME = "edna_chat_center.db"
        const val DATABASE_VERSION = 1
        const val TABLE_CHAT_ITEMS = "chat_items"
        const val COLUMN_CORRELATION_ID = "correlation_id"
        const val COLUMN_BACKEND_MESSAGE_ID = "backend_message_id"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_TYPE = "type"
        const val COLUMN_CONTENT = "content"
        const val COLUMN_IS_READ = "is_read"
    }
}
