/*
 * Declares an empty sealed class that has no members of its own.
 */
package unnamed

sealed class AbstractBase2
