package unnamed

import android.database.SQLException

/**
 * A single migration step applied to the database.
 */
interface DatabaseMigration {
    /**
     * Implementations may throw SQLException when a statement fails.
     */
    @Throws(SQLException::class)
    fun migrate(db: DatabaseHelper.Database)
}
