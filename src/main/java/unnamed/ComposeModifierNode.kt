/*
 * Compose modifier node holding a replaceable UpdateScope builder, found in traversal by
 * BuilderNodeKey.
 */
package unnamed

import androidx.compose.ui.Modifier

class ComposeModifierNode(var builder: UpdateScope.() -> Unit) : Modifier.Node(), TraversableKeyNode {
    override fun traverseKey(): Any = BuilderNodeKey
}
