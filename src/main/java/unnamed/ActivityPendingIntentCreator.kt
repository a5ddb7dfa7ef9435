/*
 * Supplies an activity PendingIntent that wraps openNavigationOrPush(true) from the injected
 * factory, with request code 1 and FLAG_IMMUTABLE so holders cannot alter the wrapped intent.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import edna.chatcenter.ui.visual.core.PendingIntentCreator

class ActivityPendingIntentCreator(private val intentFactory: NavigationIntents): PendingIntentCreator {

    override fun create(
        context: Context,
        appMarker: String
    ): PendingIntent = PendingIntent.getActivity(
        context,
        1,
        intentFactory.openNavigationOrPush(true),
        PendingIntent.FLAG_IMMUTABLE)
}
