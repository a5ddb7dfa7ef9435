/*
 * Wraps a StartEvent so it can travel as an InteractionEvent.
 */
package unnamed

class StartWrapper(
  val start: StartEvent,
) : InteractionEvent
