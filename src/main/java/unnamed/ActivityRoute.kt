package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * A screen that an activity that is no navigation host opens by starting [getActivityClass] with
 * the extras [fillIntent] puts in; by default the support host on the screen's uri.
 */
abstract class ActivityRoute : BaseNavScreen() {

    abstract override fun createFragment(): Fragment

    open fun getActivityClass(): Class<out Activity> = SupportNavigationHostActivity::class.java

    open fun fillIntent(intent: Intent) {
        toNavigationUri()?.let { intent.data = it.toUri() }
    }

    override fun createIntent(context: Context): Intent =
        Intent(context, getActivityClass()).also { fillIntent(it) }
}
