package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * A [focusRequester] is attached to a focusable component as a modifier.
 */
fun Modifier.focusRequester(focusRequester: FocusRequester) =
    this.then(FocusRequesterModifierElement(focusRequester))
