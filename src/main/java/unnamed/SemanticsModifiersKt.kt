/*
 * Adds a semantics modifier that merges descendants' semantics into this node and passes
 * SemanticsRole.preset() to the receiver's i0.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.i0
import androidx.compose.ui.semantics.semantics

fun Modifier.withSemantics(): Modifier = semantics(mergeDescendants = true, properties = ::applySemantics)

private fun applySemantics(semanticsPropertyReceiver: SemanticsPropertyReceiver): Unit =
    semanticsPropertyReceiver.i0(SemanticsRole.preset())
