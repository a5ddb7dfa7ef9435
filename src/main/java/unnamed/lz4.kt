package unnamed

/**
 * A marker that the code puts on a getter, a setter and a function; it carries no members and
 * changes no behaviour.
 */
annotation class lz4
