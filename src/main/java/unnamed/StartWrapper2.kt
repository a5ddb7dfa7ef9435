/*
 * Wraps an InteractionStart as an Interaction and adds no behavior of its own.
 */
package unnamed

internal class StartWrapper2 (val start: InteractionStart) : Interaction
