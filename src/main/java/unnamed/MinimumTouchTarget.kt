/*
 * Helpers over Compose nodes for bounds, click-action checks and semantics updates.
 * touchTargetBounds picks either a coordinator's local bounds or its bounds as computed by its
 * root.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfigurationKt

/**
 * Returns the bounds of these coordinates as computed by their root.
 *
 * @param clipBounds whether the bounds should be clipped
 */
internal fun Coordinates.clippedBounds(clipBounds: Boolean): BoundsRect {
    return CoordinatesUtils.rootOf(this).boundsIn(this, clipBounds)
}

internal fun androidx.compose.ui.b.c.touchTargetBounds(
    useMinimumTouchTarget: Boolean,
    clipBounds: Boolean
): BoundsRect {
    // When this guard fails, invalid bounds are returned before any coordinator is looked up.
    if (!g().Q2()) return BoundsRect.invalid()
    return if (useMinimumTouchTarget) {
        // clipBounds has no effect on this branch.
        NodeUtils.requireCoordinator(this, NodeKindMask.of(8)).localBounds()
    } else {
        NodeUtils.requireCoordinator(this, NodeKindMask.of(8)).clippedBounds(clipBounds)
    }
}

internal fun SemanticsConfig.hasClickAction(): Boolean {
    // Only whether a value is found matters; the value itself is never used.
    val clickAction = SemanticsConfigurationKt.a(this, SemanticsActions.a.l())
    return (clickAction != null)
}

internal fun SemanticsScope.dispatchUpdate(): Unit = NodeUtils.owner(this).sendSemanticsUpdate()
