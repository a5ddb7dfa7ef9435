/*
 * Looks up a timed value for a player and session id, or returns null.
 */
package unnamed

public interface TimedValueProvider {
  public fun valueAt(player: Player, sessionId: Long): TimedValue?
}
