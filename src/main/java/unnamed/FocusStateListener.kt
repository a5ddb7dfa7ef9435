/*
 * Declares a Compose modifier element that is told when focus state changes.
 */
package unnamed

import androidx.compose.ui.Modifier

@KeepAnnotation
interface FocusStateListener : Modifier.Element {
    fun onFocusStateChanged(focusState: FocusState)
}
