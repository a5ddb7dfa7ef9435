/*
 * Creates a PathEffectProvider from an intervals array and a phase.
 */
package unnamed

interface PathEffectProvider {
  companion object Factory {
    fun create(
      intervals: FloatArray,
      phase: Float
    ): PathEffectProvider = or.a(intervals, phase)
  }
}
