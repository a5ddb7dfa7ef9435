/*
 * Appends a FocusableElement for interactionSource only when enabled; otherwise returns the chain
 * unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier

fun Modifier.focusable(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true
): Modifier = this then if (enabled) FocusableElement(interactionSource) else Modifier
