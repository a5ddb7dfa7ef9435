package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * A screen that the navigation opens: a navigation host shows [createFragment] with the
 * arguments of [createArguments] (see ActivityNavigator.navigate); an activity that is no host
 * starts [createIntent] instead. As a [NavigationRoute] it goes to FragmentRouter as well.
 */
abstract class BaseNavScreen : NavigationRoute() {

    /**
     * A screen overrides one of the two: [createFragment] (its fragment, arguments set by whoever
     * shows it) or [instantiateFragment] (createFragment then sets [createArguments] on it).
     */
    override fun instantiateFragment(): Fragment = createFragment()

    /**
     * The arguments of the screen's fragment; a screen without arguments keeps null.
     */
    open fun toBundle(): Bundle? = null

    override fun createArguments(): Bundle? = toBundle()

    /** The uri that names this screen, for a host activity opened on it; null when it has none. */
    open fun toNavigationUri(): NavigationUri? = null

    /**
     * An activity that is no host opens the support host on the screen's uri, at level 1, as
     * SupportNavigationTarget does.
     */
    open fun createIntent(context: Context): Intent {
        val intent = Intent(context, SupportNavigationHostActivity::class.java)
        toNavigationUri()?.let { intent.data = it.toUri() }
        return intent
    }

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
