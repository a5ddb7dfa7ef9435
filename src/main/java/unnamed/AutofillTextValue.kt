package unnamed

import android.annotation.SuppressLint
import android.view.autofill.AutofillValue

/**
 * Exposes the text of an [AutofillValue] when it holds text.
 */
class AutofillTextValue(val value: AutofillValue) : TextProvider {
    @SuppressLint("NewApi")
    override fun getLabel(): CharSequence? =
        if (value.isText) {
            value.textValue
        } else {
            null
        }
}
