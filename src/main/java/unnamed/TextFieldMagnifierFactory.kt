/*
 * Chooses the magnifier node for a text field. When h.d(0, 1, null) returns true, it builds
 * TextFieldMagnifierNodeImpl28 from the field state, selection state, layout state and visibility.
 * Otherwise it returns an anonymous b whose q3 override does nothing.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.h
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.b

internal object TextFieldMagnifierFactory {
    /**
     * Lint warnings are suppressed because this is a plain function rather than a Modifier
     * extension, and it returns b rather than Modifier.
     */
    @SuppressLint("ModifierFactoryExtensionFunction", "ModifierFactoryReturnType")
    fun createMagnifierNode(
        textFieldState: TransformedTextFieldState,
        textFieldSelectionState: TextFieldSelectionState,
        textLayoutState: g1h,
        visible: Boolean
    ): b =
        if (h.d(0, 1, null)) {
            TextFieldMagnifierNodeImpl28(
                textFieldState,
                textFieldSelectionState,
                textLayoutState,
                visible
            )
        } else {
            // fallback node that ignores all updates
            object : b() {
                override fun q3(
                    textFieldState: TransformedTextFieldState,
                    textFieldSelectionState: TextFieldSelectionState,
                    textLayoutState: g1h,
                    visible: Boolean
                ) = Unit
            }
        }
}
