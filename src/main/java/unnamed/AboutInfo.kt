package unnamed

import androidx.annotation.StringRes

/**
 * One entry of the "about the company" list (`AboutCompanyAdapter`): the string that titles it.
 */
interface AboutInfo {

    @StringRes
    fun titleResId(): Int

}
