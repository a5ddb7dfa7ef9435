package unnamed

import android.content.res.Resources
import ru.lorrevio.client.R

/**
 * The weight range spinners' values: stored in grams, shown in kilograms with the unit after the number.
 * Not editable and without a label, as the plain (age) formatter.
 */
class WeightRangeFormatter(
    private val initValue: Int,
    override val min: Int,
    override val max: Int,
) : RangeFormatter {

    override fun initialValue(): Int = initValue

    override fun isEditable(): Boolean = false

    override fun label(): String? = null

    override fun format(value: Int, resources: Resources): String {
        return "${value / 1000} ${resources.getString(R.string.search_setting_dialog_tab_option_kilogram)}"
    }
}
