package unnamed

import androidx.compose.ui.b

/**
 * Makes the component focusable when [enabled] is true.
 *
 * @param enabled If false, the modifier is returned without a focusable element.
 * @param interactionSource [MutableInteractionSource] for the focus interactions of this component.
 */
public fun b.focusable(
    enabled: Boolean,
    interactionSource: MutableInteractionSource
): b {
    // When enabled is false, no FocusableElement is created, so interactionSource is not used.
    return K0(
        if (enabled) FocusableElement(interactionSource) else b.R1
    )
}
