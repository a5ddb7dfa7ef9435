/*
 * Keeps one staged text edit in snapshot state in front of an UndoManager. stage folds each new
 * edit into the staged one through mergeEdits when they combine; otherwise the staged edit is
 * pushed to the undo stack and the new edit takes its place. undo and redo commit the staged edit
 * first, so the stacks hold every finished edit before they move. The nested saver flattens the
 * staged edit and both stacks into lists for state saving and rebuilds them in the same order.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Manages the state of staging and undo operations
 */
class StagingUndoState(
    initialStagingUndo: TextEditOperation? = null,
    private val undoManager: UndoManager<TextEditOperation> = UndoManager(maxSize = MAX_STACK_SIZE)
) {
    /**
     * Held in mutableStateOf so snapshot readers of currentOperation, canUndo and canRedo see each
     * change.
     */
    private val stagingOpState = mutableStateOf(initialStagingUndo)

    val currentOperation: TextEditOperation?
        get() = stagingOpState.value

    /**
     * A staged edit counts as undoable because undo commits it before undoing.
     */
    fun canUndo(): Boolean {
        return undoManager.canUndo() || currentOperation != null
    }

    /**
     * Redo is blocked while an edit is staged.
     */
    fun canRedo(): Boolean {
        return undoManager.canRedo() && currentOperation == null
    }

    fun stage(editOperation: TextEditOperation) {
        // Read the staged operation without registering a snapshot read
        val currentUndo = Snapshot.withoutReadObservation { currentOperation }
        if (currentUndo == null) {
            setCurrentOp(editOperation)
            return
        }
        // A null result means the two edits cannot be combined.
        val merged = mergeEdits(currentUndo, editOperation)
        if (merged != null) {
            setCurrentOp(merged)
            return
        }
        // Committing before replacing keeps the previous staged edit on the undo stack instead of
        // dropping it.
        commitStaged()
        setCurrentOp(editOperation)
    }

    fun commitStaged() {
        val staging = Snapshot.withoutReadObservation { currentOperation }
        if (staging != null) {
            undoManager.push(staging)
        }
        // Cleared even when nothing was staged.
        setCurrentOp(null)
    }

    private fun setCurrentOp(operation: TextEditOperation?) {
        stagingOpState.value = operation
    }

    fun undo(state: StateHolder2) {
        if (!canUndo()) return
        // The staged edit goes onto the undo stack first, so this undo reverts it before any older
        // edit.
        commitStaged()
        undoTextUndoOperation(state, undoManager.undo())
    }

    fun redo(state: StateHolder2) {
        if (!canRedo()) return
        // canRedo already required that nothing is staged, so this only clears an empty slot.
        commitStaged()
        redoTextEditOperation(state, undoManager.redo())
    }

    fun clearAll() {
        // The staged edit is discarded, not pushed, so it cannot be undone afterwards.
        setCurrentOp(null)
        undoManager.clear()
    }

    companion object {
        const val MAX_STACK_SIZE = 100

        object StagingUndoStateSaver : Saver<StagingUndoState, Any> {
            private val textSaver = TextEditOperation.saver
            val undoManagerSaver = object : Saver<UndoManager<TextEditOperation>, Any> {
                override fun SaverScope.save(value: UndoManager<TextEditOperation>): Any {
                    return with(textSaver) {
                        val list = mutableListOf<Any?>()
                        // The list layout is maxSize, undo count, redo count, then the undo
                        // entries followed by the redo entries. For example, one undo entry and no
                        // redo entries gives [maxSize, 1, 0, savedEdit].
                        list.add(value.maxSize)
                        list.add(value.undoStack.size)
                        list.add(value.redoStack.size)
                        val undoStack = value.undoStack
                        for (i in 0 until undoStack.size) {
                            list.add(save(undoStack[i]))
                        }
                        val redoStack = value.redoStack
                        for (i in 0 until redoStack.size) {
                            list.add(save(redoStack[i]))
                        }

                        list
                    }
                }

                override fun restore(value: Any): UndoManager<TextEditOperation> {
                    val list = value as List<*>
                    var idx = 0
                    // These casts throw if the list does not follow the layout written by save.
                    val maxSize = list[idx++] as Int
                    val undoStackSize = list[idx++] as Int
                    val redoStackSize = list[idx++] as Int

                    val undoStack = mutableListOf<TextEditOperation>()
                    for (i in 0 until undoStackSize) {
                        // Restoring fails if a saved entry restores to null.
                        undoStack.add(requireNotNull(textSaver.restore(list[idx++]!!)))
                    }

                    val redoStack = mutableListOf<TextEditOperation>()
                    for (i in 0 until redoStackSize) {
                        redoStack.add(requireNotNull(textSaver.restore(list[idx++]!!)))
                    }

                    return UndoManager(undoStack, redoStack, maxSize)
                }

            }

            override fun SaverScope.save(value: StagingUndoState): Any {
                val list = mutableListOf<Any?>()
                // Element 0 is the saved staged edit, or null when nothing is staged; element 1 is
                // the saved undo manager.
                list.add(value.currentOperation?.let {
                    with(textSaver) { save(it) }
                })
                list.add(with(undoManagerSaver) { save(value.undoManager) })
                return list
            }

            override fun restore(value: Any): StagingUndoState {
                val list = value as List<*>
                var idx = 0
                val staging = list[idx++]?.let {
                    textSaver.restore(it)
                }
                val undoManager = undoManagerSaver.restore(list[idx++]!!)
                return StagingUndoState(staging, undoManager)
            }
        }
    }
}
