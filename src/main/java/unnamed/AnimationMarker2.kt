/*
 * Declares a marker interface that adds no members to q59.
 */
package unnamed

interface AnimationMarker2 : q59
