package unnamed

/**
 * Sets `last_enqueue_time` to -1 on every WorkSpec where it is still 0.
 */
class WorkSpecEnqueueTimeMigration : MigrationSpec {
  /**
   * Only rows still at 0 are rewritten, so running it again changes nothing more.
   */
  override fun onPostMigrate(db: SupportDatabase) {
    db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
  }
}
