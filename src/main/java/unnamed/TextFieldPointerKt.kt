/*
 * A composable modifier extension that forwards its selection manager, enabled flag, interaction
 * source, state, focus requester, text flag and offset mapping unchanged to j.c.
 */
package unnamed

import androidx.compose.foundation.text.j
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Modifier.textFieldPointer(
    manager: TextFieldSelectionManager,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    state: TextFieldState,
    focusRequester: androidx.compose.ui.focus.f,
    isText: Boolean,
    offsetMapping: OffsetMapping
): Modifier {
    return j.c(this, manager, enabled, interactionSource, state, focusRequester, isText, offsetMapping)
}
