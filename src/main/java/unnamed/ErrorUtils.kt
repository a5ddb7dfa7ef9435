/*
 * Throws IllegalStateException with the given message; its Nothing return type lets callers use it
 * as an expression.
 */
package unnamed

fun fail(message: String): Nothing = error(message)
