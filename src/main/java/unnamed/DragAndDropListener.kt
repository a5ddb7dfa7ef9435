/*
 * Bridges Android View drag events to a single Compose DragAndDropNode. The modifier exposes that
 * node for attachment, and handle registers rw5 targets for the current drag. onDrag wraps each
 * DragEvent in a DragEventHolder and forwards it to the node according to its action. It notifies
 * the registered targets on start and clears them when the drag ends.
 */
package unnamed

import android.view.DragEvent
import android.view.View

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropNode

public class DragAndDropListener(
    val startDrag: (tw5, sqf, (gy5) -> Unit) -> Boolean
) : View.OnDragListener, TargetHandler {

    private val dragAndDropNode: DragAndDropNode = DragAndDropNode()
    private val targets: ja0<rw5> = ja0()
    /**
     * a() returns the shared node instead of creating one, b() leaves it untouched, and equality
     * is by identity, so this element always refers to the one dragAndDropNode.
     */
    val modifier: Modifier = object : iua<DragAndDropNode>() {
        override fun a(): DragAndDropNode = dragAndDropNode

        override fun b(node: DragAndDropNode) {
            // nothing
        }

        override fun hashCode(): Int = dragAndDropNode.hashCode()

        override fun equals(other: Any?): Boolean {
            return other === this
        }
    }

    override fun handle(target: rw5) {
        targets.add(target)
    }

    override fun canHandle(target: rw5): Boolean {
        return targets.contains(target)
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEventHolder = DragEventHolder(event)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // The value from k3 is the start result, which tells the framework whether this
                // view wants the rest of the drag's events. Registered targets are given x0
                // whatever that result is.
                val result = dragAndDropNode.k3(dragEventHolder)
                targets.forEach {
                    it.x0(dragEventHolder)
                }
                result
            }

            // Only the start and drop actions return the node's own result; the other actions
            // always return false.
            DragEvent.ACTION_DROP ->
                dragAndDropNode.E0(dragEventHolder)

            DragEvent.ACTION_DRAG_ENTERED -> {
                dragAndDropNode.x1(dragEventHolder)
                false
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                dragAndDropNode.g1(dragEventHolder)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                dragAndDropNode.c1(dragEventHolder)
                false
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                dragAndDropNode.a0(dragEventHolder)
                // Clearing here limits each registration through handle to a single drag session.
                // After this, canHandle is false for those targets until they are added again.
                targets.clear()
                false
            }

            else -> false
        }
    }
}
