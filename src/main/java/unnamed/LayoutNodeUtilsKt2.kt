/*
 * Provides defaultSpec from buildSpec(1f) and requireOwner, which calls throwIllegalState when
 * z0() yields null.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

internal val defaultSpec = buildSpec(1f)

internal fun LayoutNode.requireOwner(): Owner {
    return this.z0() ?: throwIllegalState("LayoutNode should be attached to an owner")
}
