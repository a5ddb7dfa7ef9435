/*
 * Creates a composition or subcomposition for a LayoutNode container. It passes the result of s.a
 * for the container, along with the parent, to the matching factory.
 */
package unnamed

import androidx.compose.runtime.b
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.s

internal object ComposeNodeBridge {
    fun createCompositionFor(container: LayoutNode, parent: b): NodeComposition {
        return createComposition(s.a(container), parent)
    }

    fun createSubcompositionFor(container: LayoutNode, parent: b): ComposeHost {
        return createSubcomposition(s.a(container), parent)
    }
}
