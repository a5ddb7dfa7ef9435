package edna.chatcenter.ui.visual.core

import android.app.PendingIntent
import android.content.Context

/** Makes the intent that a chat notification opens. */
interface PendingIntentCreator {
    fun create(context: Context, appMarker: String): PendingIntent?
}
