/*
 * Migrates schema 11 to 12; DEFAULT 0 lets existing workspec rows satisfy NOT NULL.
 */
package unnamed

internal object OutOfQuotaPolicyMigration : Migration(11, 12) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0")
  }
}
