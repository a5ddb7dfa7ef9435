package edna.chatcenter.core.secureDatabase

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Holds the SDK's own database of chat items. */
class DatabaseHolder(context: Context) {
    private val helper = object : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE_CHAT_ITEMS (" +
                    "$COLUMN_CORRELATION_ID TEXT PRIMARY KEY, " +
                    "$COLUMN_BACKEND_MESSAGE_ID TEXT, " +
                    "$COLUMN_TIMESTAMP INTEGER NOT NULL, " +
                    "$COLUMN_CONTENT TEXT NOT NULL, " +
                    "$COLUMN_IS_READ INTEGER NOT NULL DEFAULT 0)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            db.execSQL("DROP TABLE IF EXISTS $TABLE_CHAT_ITEMS")
            onCreate(db)
        }
    }

    val database: SQLiteDatabase
        get() = helper.writableDatabase

    /** Removes every stored chat item. */
    fun cleanDatabase() {
        database.delete(TABLE_CHAT_ITEMS, null, null)
    }

    companion object {
        const val DATABASE_NAME = "edna_chat_center.db"
        const val DATABASE_VERSION = 1
        const val TABLE_CHAT_ITEMS = "chat_items"
        const val COLUMN_CORRELATION_ID = "correlation_id"
        const val COLUMN_BACKEND_MESSAGE_ID = "backend_message_id"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_CONTENT = "content"
        const val COLUMN_IS_READ = "is_read"
    }
}
