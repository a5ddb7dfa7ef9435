package unnamed

/**
 * Undo/redo history of text field values, kept as two linked lists.
 */
internal class UndoHistory(val maxStoredCharacters: Int = 100000) {

    /**
     * Head of the linked list of previous values.
     */
    private var undoHead: Node? = null

    /**
     * Head of the values that undo rolled back, so that they can be redone.
     */
    private var redoHead: Node? = null

    /**
     * Counts the number of characters in the undo list, allowing us to trim it once it is too long.
     */
    private var storedCharacters = 0

    /**
     * Stores the last timestamp [recordWithTimestamp] recorded with. Used to ensure that too
     * many items are not added to the undo history too quickly.
     */
    private var lastTimestamp: Long? = null

    /**
     * Forces the save to occur
     */
    private var forceSave = false

    /**
     * Forces the next edit to be recorded regardless of its timestamp.
     */
    fun markForceSave() {
        forceSave = true
    }

    /**
     * Records [textFieldValue] unless it equals the current head. A value with the same text
     * as the head replaces it; otherwise it is added and the redo buffer is cleared.
     */
    fun record(textFieldValue: jzg) {
        // Cleared on every call, even when the value ends up not recorded.
        forceSave = false
        // A value equal to the head is ignored entirely.
        if (textFieldValue != undoHead?.value) {
            // Same text but a different value replaces the head in place. The text length is
            // unchanged, so storedCharacters and the redo list stay as they are.
            if (textFieldValue.k() == undoHead?.value?.k()) {
                undoHead?.value = textFieldValue
                return
            }
            undoHead = Node(undoHead, textFieldValue)
            redoHead = null
            // Only newly added entries add to the count.
            storedCharacters += textFieldValue.k().length
            if (storedCharacters > maxStoredCharacters)
                // Each call drops at most one oldest entry.
                trimUndo()
        }
    }

    /**
     * Records [textFieldValue] only if a save is forced or more than [wph.a] has passed since
     * the last recorded [timestamp].
     * @param timestamp The time stamp of the [textFieldValue].
     */
    fun recordWithTimestamp(textFieldValue: jzg, timestamp: Long = xph.a()) {
        // A missing lastTimestamp counts as 0. For example, if wph.a() is 500 and the last
        // timestamp was 1000, 1500 is skipped and 1501 is recorded.
        if (forceSave || timestamp > (lastTimestamp ?: 0) + wph.a()) {
            lastTimestamp = timestamp
            record(textFieldValue)
        }
    }

    /**
     * Moves the current entry to the redo buffer and returns the previous one.
     * @return the previous entry in the undo history buffer or null.
     */
    fun undo(): jzg? {
        val undoNode = undoHead
        if (undoNode == null) return null
        // A single entry is never undone; the oldest value stays as the head.
        val nextNode = undoNode.next ?: return null
        storedCharacters -= undoNode.value.k().length
        undoHead = nextNode
        redoHead = Node(redoHead, undoNode.value)
        return nextNode.value
    }

    /**
     * Returns the next item in the redo buffer, or null if none exists.
     * @return the next entry in the redo buffer.
     */
    fun redo(): jzg? {
        val redoNode = redoHead
        if (redoNode == null) return null
        redoHead = redoNode.next
        // The redone value goes back onto the undo list and its length is counted again.
        undoHead = Node(undoHead, redoNode.value)
        storedCharacters += redoNode.value.k().length
        return redoNode.value
    }

    /**
     * Removes the oldest entry from the undo buffer.
     */
    fun trimUndo() {
        var stopNode = undoHead
        // This stops at the second-to-last node. With one node nothing is removed, and with two
        // only the head remains.
        while (stopNode?.next?.next != null) {
            stopNode = stopNode?.next
        }
        stopNode?.next?.let { storedCharacters -= it.value.k().length }
        stopNode?.next = null
    }

    /**
     * value is mutable so record can replace the head's value in place.
     */
    private class Node(
        var next: Node?,
        var value: jzg
    )
}
