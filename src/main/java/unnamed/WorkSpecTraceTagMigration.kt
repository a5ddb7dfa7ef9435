package unnamed

/**
 * Migration from version 22 to 23.
 *
 * 'trace_tag' TEXT column was added to
 *   WorkSpec.
 */
class WorkSpecTraceTagMigration :
    bra(22, 23) {

  override fun a(connection: fde) {
    // DEFAULT NULL leaves existing rows with no trace tag.
    ede.a(connection, "ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL")
  }
}
