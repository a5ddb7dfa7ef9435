/*
 * Returns the View behind the layout node's owner, and reports through ErrorReporter when the node
 * is detached.
 */
package unnamed

import android.view.View

internal fun BaseView.requireView(): View {
    if (!node.isAttached) {
        ErrorReporter.report("Cannot get View because the Modifier node is not currently attached.")
    }
    val owner = requireOwner(requireLayoutNode())
    return owner as View
}
