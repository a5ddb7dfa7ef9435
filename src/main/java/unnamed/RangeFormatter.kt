package unnamed

import android.content.res.Resources

/**
 * The range spinners' values: their bounds, the value first shown, whether it can be edited, a
 * label, and how each value reads.
 */
interface RangeFormatter {
    val min: Int

    val max: Int

    fun initialValue(): Int

    fun isEditable(): Boolean

    fun label(): String?

    fun format(value: Int, resources: Resources): String
}
