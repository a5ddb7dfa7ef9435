package unnamed

import android.app.Activity
import android.content.Intent
import ru.lorrevio.client.v2.navigation.ActivityScreen

/**
 * The intent of a notice screen's activity: an [ActivityScreen] whose subclasses name the target
 * activity ([getTargetClass]) and put the notice into the intent ([configureIntent]).
 */
abstract class NoticeIntentBase : ActivityScreen() {

    abstract fun getTargetClass(): Class<out Activity>

    abstract fun configureIntent(intent: Intent)

    final override fun getActivityClass(): Class<out Activity> = getTargetClass()

    final override fun prepareIntent(intent: Intent) {
        configureIntent(intent)
    }
}
