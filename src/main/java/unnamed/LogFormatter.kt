/*
 * Turns a log priority, tag and message into one formatted string.
 */
package unnamed

internal interface LogFormatter {
    fun format(priority: Int, tag: String, message: String): String
}
