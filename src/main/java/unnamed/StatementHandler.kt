/*
 * Contract for a handler with a table name that visits SqlStatement values.
 */
package unnamed

interface StatementHandler {
  val tableName: String

  fun visitStatement(statement: SqlStatement)
}
