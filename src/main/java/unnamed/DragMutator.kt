/*
 * Forwards each dragBy offset from a mutate block to onDelta. Each block runs under a
 * MutatorMutex, so a new drag of equal or higher priority cancels the one still running.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.ui.geometry.Offset

class DragMutator(val onDelta: (Offset) -> Unit) : DragController {

    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Offset) {
            onDelta(pixels)
        }
    }
    private val mutatorMutex = MutatorMutex()

    override suspend fun mutate(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        mutatorMutex.mutateWith(dragScope, dragPriority, block)
    }
}
