/*
 * Contract pairing a check and an action for drag-and-drop targets.
 */
package unnamed

interface TargetHandler {
    fun canHandle(target: DragAndDropTarget): Boolean

    fun handle(target: DragAndDropTarget)
}
