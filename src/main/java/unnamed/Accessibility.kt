/*
 * Extension giving a Boolean for a SemanticsNode, read through p().c with a SemanticsProperties
 * entry.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

internal fun SemanticsNode.isAccessibilityIgnoredLink(): Boolean =
    p().c(SemanticsProperties.a.z())
