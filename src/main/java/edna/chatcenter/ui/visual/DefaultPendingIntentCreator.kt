package edna.chatcenter.ui.visual

import android.app.PendingIntent
import android.content.Context
import edna.chatcenter.ui.visual.core.PendingIntentCreator

/** Opens the host app's launch activity; null when the app has none. */
class DefaultPendingIntentCreator : PendingIntentCreator {
    override fun create(context: Context, appMarker: String): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
