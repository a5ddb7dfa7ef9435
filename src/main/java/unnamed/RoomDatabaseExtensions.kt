/*
 * Declares six top-level wrappers, five of them RoomDatabase extensions, that forward their
 * receiver and arguments unchanged to helpers in androidx.room and, where a result is typed,
 * return that result without adding logic.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R =
    RoomDatabaseKt__RoomDatabase_androidKt.b(this, block)

public fun RoomDatabase.enableInvalidation() {
    androidx.room.h.a(this)
}

public fun RoomDatabase.addInvalidationObserver(observer: androidx.room.b) {
    androidx.room.h.b(this, observer)
}

/**
 * The only function here without a RoomDatabase receiver.
 */
public fun processIdSets(replacement: Set<Int>, affected: Set<Int>) {
    androidx.room.h.c(replacement, affected)
}

public fun RoomDatabase.removeInvalidationObserver(observer: androidx.room.b) {
    androidx.room.h.d(this, observer)
}

suspend fun <R> RoomDatabase.withWriteTransaction(block: suspend () -> R): R =
    RoomDatabaseKt__RoomDatabase_androidKt.e(this, block)
