package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** An [ExpandableState] kept across recompositions (collapsed until the user expands it). */
@Composable
fun rememberExpandableState(): ExpandableState = remember { ExpandableState() }
