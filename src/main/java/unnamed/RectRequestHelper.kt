/*
 * Resolves this view's layout node, then registers the callback with its owner's rect manager,
 * keyed by the node's B() value, and returns the handle.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

fun BaseView.requestRect(
    throttleMillis: Long,
    debounceMillis: Long,
    callback: (Rect) -> Unit
): BaseView.RegistrationHandle {
    val node: LayoutNode = NodeUtils.requireLayoutNode(this)
    val id = node.B()
    return requireOwner(node).rectManager.m(id, throttleMillis, debounceMillis, this, callback)
}
