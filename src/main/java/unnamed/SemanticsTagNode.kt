/*
 * Modifier node whose semantics block passes its mutable tag to p0 each time semantics are
 * applied.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.p0

class SemanticsTagNode(tag: String) : Modifier.Node(), SemanticsScope {
    var tag = tag

    override fun y3f.applySemantics() {
        p0(this, tag)
    }
}
