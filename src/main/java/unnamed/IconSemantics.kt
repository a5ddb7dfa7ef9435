package unnamed

import androidx.compose.ui.Modifier

/**
 * Attaches [icon] to this modifier; [overrideDescendants] is passed on with it.
 */
fun Modifier.iconSemantics(
    icon: IconStyle,
    overrideDescendants: Boolean = false
): Modifier = this then IconSemanticsElement(icon, overrideDescendants)

/**
 * Same as iconSemantics, but also carries touchBoundsExpansion; here overrideDescendants has no
 * default.
 */
fun Modifier.iconSemanticsTouchBounds(
    icon: IconStyle,
    overrideDescendants: Boolean,
    touchBoundsExpansion: TouchBoundsExpansion
): Modifier = this then IconSemanticsTouchBoundsElement(
    icon,
    overrideDescendants,
    touchBoundsExpansion
)
