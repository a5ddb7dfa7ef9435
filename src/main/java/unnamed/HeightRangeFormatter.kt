package unnamed

import android.content.res.Resources
import ru.lorrevio.client.R

/**
 * The height range spinners' values: stored in millimetres, shown in centimetres with the unit after the number.
 * Not editable and without a label, as the plain (age) formatter.
 */
class HeightRangeFormatter(
    private val initValue: Int,
    override val min: Int,
    override val max: Int,
) : RangeFormatter {

    override fun initialValue(): Int = initValue

    override fun isEditable(): Boolean = false

    override fun label(): String? = null

    override fun format(value: Int, resources: Resources): String {
        return "${value / 10} ${resources.getString(R.string.search_setting_dialog_tab_option_centimeter)}"
    }
}
