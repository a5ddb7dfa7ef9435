/*
 * Extends StringSource with a read that takes a timeout value.
 */
package unnamed

interface TimedStringSource : StringSource {
    fun readWithTimeout(timeout: Long): String
}
