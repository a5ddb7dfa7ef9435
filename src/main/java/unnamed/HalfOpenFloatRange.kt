/*
 * Half-open Float range [start, endExclusive). Every empty range compares equal to every other
 * empty range, whatever its bounds, and each hashes to -1.
 */
package unnamed

internal class HalfOpenFloatRange(
  /**
   * начало диапазона, включительно
   */
  override val start: Float,
  /**
   * конец диапазона, не включительно
   */
  override val endExclusive: Float,
) : HalfOpenRange<Float> {
  override fun contains(value: Float): Boolean = isInRange(value)
  
  fun isInRange(value: Float): Boolean = value >= start && value < endExclusive
  override fun isEmpty(): Boolean {
    // Written as a negated less-than so that NaN bounds also count as empty. For example, start 2
    // and end 2 give an empty range.
    return !(start < endExclusive)
  }
  
  override fun equals(other: Any?): Boolean =
    other is HalfOpenFloatRange && (isEmpty() && other.isEmpty() || start == other.start && endExclusive == other.endExclusive)
  
  override fun hashCode(): Int =
    if (isEmpty()) {
      -1
    } else {
      31 * start.hashCode() + endExclusive.hashCode()
    }
  
  override fun toString(): String = "$start..<$endExclusive"
}
