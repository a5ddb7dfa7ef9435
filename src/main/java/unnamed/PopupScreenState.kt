/*
 * Holds the resource ids for a popup. NO_RES is 0, which Android never assigns as a valid resource
 * id.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PopupScreenState(
    @StringRes val titleRes: Int?,
    @StringRes val descriptionRes: Int?,
    @DrawableRes val imageRes: Int?,
    @StringRes val mainBtnTextRes: Int,
) {
    companion object {
        @StringRes
        const val NO_RES = 0
    }
}
