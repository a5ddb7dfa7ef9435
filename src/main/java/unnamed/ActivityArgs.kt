package unnamed

import android.content.Intent
import ru.lorrevio.client.v2.navigation.ActivityScreen

/**
 * The intent of a screen as its arguments build it: [populate] writes the extras (the dummy
 * activity's screens write their level there too). It is an [ActivityScreen], so
 * getIntent(context, level) makes the intent.
 */
abstract class ActivityArgs : ActivityScreen() {

    abstract fun populate(intent: Intent)

    override fun prepareIntent(intent: Intent) = populate(intent)
}
