/*
 * Declares editing operations that group text changes into a batch and read cursor and range
 * positions.
 */
package unnamed

interface BatchEditor {
    fun beginBatchEdit(): Boolean
    fun edit(block: (TextChangeSet) -> Unit)
    fun endBatchEdit(): Boolean
    fun getCursorPosition(): Int
    fun getRangeStart(range: Long): Long
    fun getRangeEnd(range: Long): Long
}
