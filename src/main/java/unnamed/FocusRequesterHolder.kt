/*
 * Declares a Modifier element interface exposing a focusRequester value.
 */
package unnamed

import androidx.compose.ui.Modifier

@KeepAnnotation
interface FocusRequesterHolder : Modifier.Element {
    val focusRequester: androidx.compose.ui.focus.f
}
