/*
 * Both extensions append an OnKeyEventElement that holds the given handler in either the key-event
 * slot or the preview slot, leaving the other slot null.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent

fun Modifier.onKeyEvent(
    onKeyEvent: (KeyEvent) -> Boolean
): Modifier = this.then(
    OnKeyEventElement(onKeyEvent = onKeyEvent, onPreviewKeyEvent = null)
)

fun Modifier.onPreviewKeyEvent(
    onPreviewKeyEvent: (KeyEvent) -> Boolean
): Modifier = this.then(
    OnKeyEventElement(onKeyEvent = null, onPreviewKeyEvent = onPreviewKeyEvent)
)
