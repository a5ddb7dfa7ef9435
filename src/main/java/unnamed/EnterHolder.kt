/*
 * Wraps a nullable EnterEvent so it can travel as an IInteractionHolder.
 */
package unnamed

class EnterHolder(val enter: EnterEvent?) : IInteractionHolder
