/*
 * A single shared FocusProperties whose canFocus has no default, so reading it before any write
 * fails through PreconditionErrors. hasCanFocusValue reports whether a value is set, and
 * clearCanFocusValue returns it to the unset state.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties

object FocusPropertiesState : FocusProperties {
    private var canFocusValue: Boolean? = null
    override var canFocus: Boolean
        get() = canFocusValue ?: PreconditionErrors.fail("canFocus is read before it is written")
        set(value) {
            canFocusValue = value
        }

    fun hasCanFocusValue() = canFocusValue != null
    fun clearCanFocusValue() {
        canFocusValue = null
    }
}
