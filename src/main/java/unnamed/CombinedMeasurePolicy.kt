/*
 * Adds two size policies together: every measurement asks both parts with the same arguments and
 * returns the sum. Equality and hashing are order-sensitive, so combining a then b differs from b
 * then a.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** A composed [SizeMeasurePolicy]. Added sizes of two policies */
class CombinedMeasurePolicy(
    val first: SizeMeasurePolicy,
    val second: SizeMeasurePolicy
) : SizeMeasurePolicy {

    /**
     * Example: 40 and 16 from the two parts give 56.
     */
    override fun sumWidth(lDensity: vy4): Int {
        return first.sumWidth(lDensity) + second.sumWidth(lDensity)
    }

    override fun sumHeight(lDensity: vy4, layoutDir: LayoutDirection): Int {
        return first.sumHeight(lDensity, layoutDir) + second.sumHeight(lDensity, layoutDir)
    }

    override fun sumMaxWidth(lDensity: vy4): Int {
        return first.sumMaxWidth(lDensity) + second.sumMaxWidth(lDensity)
    }

    override fun sumMaxHeight(lDensity: vy4, layoutDir: LayoutDirection): Int {
        return first.sumMaxHeight(lDensity, layoutDir) + second.sumMaxHeight(lDensity, layoutDir)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CombinedMeasurePolicy) {
            return false
        }
        val typed = other
        // Compares both slots in place, so a swapped pair is equal only if its parts also match
        // crosswise.
        return typed.first == this.first && typed.second == this.second
    }

    override fun hashCode(): Int {
        // Weighting the second part by 31 keeps swapped pairs from usually sharing a hash.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String {
        return "($first + $second)"
    }
}
