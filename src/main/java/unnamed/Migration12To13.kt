/*
 * Room migration from schema 12 to 13 that fills a NULL required_network_type with 0 and a NULL
 * content_uri_triggers with the empty blob x''.
 */
package unnamed

internal object Migration12To13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "UPDATE workspec SET required_network_type = 0 " +
                "WHERE required_network_type IS NULL "
        )
        db.execSQL(
            "UPDATE workspec SET content_uri_triggers = x'' " +
                "WHERE content_uri_triggers is NULL"
        )
    }
}
