package unnamed

import android.view.View

/** One cell (one digit) of a code input. */
interface CodeInputCell {

    fun getView(): View

    fun isNotEmpty(): Boolean

    fun requestFocus(): Boolean

    fun setEnabled(enabled: Boolean)

    fun setFocus(): Boolean

    fun setShowError(showError: Boolean)

    fun setText(text: String)
}
