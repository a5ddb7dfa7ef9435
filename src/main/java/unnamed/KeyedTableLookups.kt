/*
 * Top-level shortcuts that pass a table and a string key on to KeyedTableSearch and
 * KeyedTableIndex.
 */
package unnamed

fun lookupKey(table: KeyedTable, key: String): Int = KeyedTableSearch.lookup(table, key)

fun indexOfKey(table: KeyedTable, key: String): Int = KeyedTableIndex.indexOf(table, key)

fun positionOfKey(table: KeyedTable, key: String): Int = KeyedTableIndex.positionOf(table, key)

fun offsetOfKey(table: KeyedTable, key: String): Int = KeyedTableIndex.offsetOf(table, key)
