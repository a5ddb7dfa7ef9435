package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A screen that the navigation opens: a navigation host shows [createFragment] with the
 * arguments of [createArguments] (see ActivityNavigator.navigate); an activity that is no host
 * starts [createIntent] instead.
 */
abstract class BaseNavScreen {

    abstract fun createFragment(): Fragment

    /**
     * A screen without arguments keeps null.
     */
    open fun createArguments(): Bundle? = null

    abstract fun createIntent(context: Context): Intent

    companion object {
        /**
         * No flag set; screens add theirs with `or`.
         */
        @JvmField
        val DEFAULT_FLAGS: Int = 0

        @JvmField
        val DEFAULT_TYPE_ID: Int = 0
    }
}
