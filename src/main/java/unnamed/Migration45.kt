/*
 * Room migration from schema 4 to 5 that adds two non-null integer trigger columns to workspec,
 * with existing rows set to -1.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration45 : Migration(4, 5) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.apply {
			execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` " +
					"INTEGER NOT NULL DEFAULT -1")
			execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` " +
					"INTEGER NOT NULL DEFAULT -1")
		}
	}
}
