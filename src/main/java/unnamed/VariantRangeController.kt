package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.VariantRange

/**
 * The range picker's model as its screen drives it: the range being edited, and the range the
 * picker opens with.
 */
interface VariantRangeController {

    val variantRange: LiveData<VariantRange>

    fun init(data: VariantRange)
}
