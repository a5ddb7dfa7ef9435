package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared across the process. Being atomic, concurrent callers never get the same id.
 */
private val semanticsIdLocal = AtomicInteger(0)

/**
 * Adds the semantics set up in [properties] to this modifier.
 */
fun Modifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = this.then(
    AppendedSemanticsElement(false, properties)
)

/**
 * addAndGet returns the new value, so the first id is 1.
 */
fun nextSemanticsId(): Int {
    return semanticsIdLocal.addAndGet(1)
}

/**
 * Adds the semantics set up in [properties] to this modifier.
 *
 * @param mergeDescendants whether semantics of descendants should be merged
 */
fun Modifier.semanticsMergeDescendants(
    mergeDescendants: Boolean = false,
    properties: SemanticsPropertyReceiver.() -> Unit
): Modifier = this.then(
    AppendedSemanticsElement(
        mergeDescendants,
        properties,
    )
)
