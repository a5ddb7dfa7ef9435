/*
 * Declares Modifier extensions for alignment inside a box, one taking an explicit Alignment and
 * one without.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface BoxAlignmentModifier {
public fun Modifier.alignModifier(
    alignment: Alignment
): Modifier

    public fun Modifier.alignModifierDefault(): Modifier
}
