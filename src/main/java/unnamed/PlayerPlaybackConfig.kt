/*
 * Value holder for player playback flags and an optional JSON payload, with equals, hashCode and
 * toString written out by hand.
 */
package unnamed

import org.json.JSONObject

public class PlayerPlaybackConfig(
  public val autoplay: Boolean,
  public val isMuted: Boolean,
  public val repeatable: Boolean,
  public val payload: JSONObject?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PlayerPlaybackConfig) return false

    if (autoplay != other.autoplay) return false
    if (isMuted != other.isMuted) return false
    if (repeatable != other.repeatable) return false
    // JSONObject does not override equals, so payloads match only when they are the same instance
    // or both null.
    if (payload != other.payload) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: autoplay true, the other flags false and a null payload give ((1*31+0)*31+0)*31+0 =
    // 29791.
    var result: Int = if (autoplay) 1 else 0
    result = 31 * result + (if (isMuted) 1 else 0)
    result = 31 * result + (if (repeatable) 1 else 0)
    result = 31 * result + (payload?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "DivPlayerPlaybackConfig(autoplay=$autoplay, isMuted=$isMuted, repeatable=$repeatable, payload=$payload)"
  }
}
