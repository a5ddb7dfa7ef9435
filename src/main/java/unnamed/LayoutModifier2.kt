/*
 * Joins AnimationMarker2 and androidx.compose.ui.layout.h without adding members.
 */
package unnamed

internal interface LayoutModifier2 : AnimationMarker2, androidx.compose.ui.layout.h
