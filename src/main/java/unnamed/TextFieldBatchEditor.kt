/*
 * Counts nested begin and end calls and queues edit blocks while a batch is open. When the
 * outermost batch closes, the queued blocks run in order inside one editUntransformedTextAsUser
 * call and the queue is emptied. Because edit wraps its block in its own batch, an edit made
 * outside any batch applies at once. The cursor position reads the change set kept from the last
 * applied batch, falling back to textFieldState.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState

/**
 * [BatchEditor] that queues edit blocks and applies them to a [TransformedTextFieldState]
 * when the outermost batch edit ends.
 */
internal class TextFieldBatchEditor(private val textFieldState: TransformedTextFieldState) :
    BatchEditor {

    private var batchDepth = 0
    private val changeListeners =
        ObservableBlocks<TextChangeSet.() -> Unit>(arrayOfNulls(16), 0)

    /**
     * The buffer the last batch edit was applied to, if any.
     */
    var lastEditState: TextChangeSet? = null
        private set

    override fun edit(block: TextChangeSet.() -> Unit) {
        beginBatchEdit()
        changeListeners.add(block)
        endBatchEdit()
    }

    override fun beginBatchEdit(): Boolean {
        batchDepth += 1
        return true
    }

    override fun getCursorPosition(): Int {
        lastEditState?.let { return it.getCursorPosition() }
        return textFieldState.p().length
    }

    override fun endBatchEdit(): Boolean {
        // Because of the pre-decrement, only the call that brings the depth to 0 applies anything,
        // and an empty queue skips the state edit.
        if (--batchDepth == 0 && changeListeners.size != 0) {
            textFieldState.editUntransformedTextAsUser(restartImeIfContentChanges = false) {
                if (!textFieldState.r()) {
                    // Kept only while r() is false; otherwise the previous change set stays.
                    lastEditState = this
                }
                val blocks = changeListeners.content
                for (i in 0 until changeListeners.size) {
                    blocks[i]!!.invoke(this)
                }
            }
            // Clearing after applying stops the next outermost end from replaying these blocks.
            changeListeners.clear()
        }
        // True while an enclosing batch is still open.
        return batchDepth > 0
    }

    /**
     * When r() is false the index is returned unchanged; the same holds for getRangeEnd.
     */
    override fun getRangeStart(oldIndex: Long): Long {
        if (textFieldState.r()) {
            return textFieldState.u(oldIndex)
        }
        return oldIndex
    }

    override fun getRangeEnd(oldIndex: Long): Long {
        if (textFieldState.r()) {
            return textFieldState.t(oldIndex)
        }
        return oldIndex
    }
}
