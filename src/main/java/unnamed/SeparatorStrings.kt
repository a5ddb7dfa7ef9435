/*
 * Defines a ten-character separator and a two-line version of it joined by a newline.
 */
package unnamed

val SEPARATOR: String = "H".repeat(10)
val DOUBLE_SEPARATOR = "$SEPARATOR\n$SEPARATOR"
