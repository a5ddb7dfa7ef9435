/*
 * Fires the intent a TextClassification suggests through an immutable PendingIntent. The text's
 * hash is the request code, so different texts get separate PendingIntents. On API 34 and above,
 * the intent is sent through Api34PendingIntentSender.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification

object TextClassificationLauncher {
    fun sendTextClassificationIntent(context: Context, classification: TextClassification) {
        val text = classification.text
        // Null text uses request code 0.
        val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0,
            classification.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        sendPendingIntent(pendingIntent)
    }

    fun sendPendingIntent(pendingIntent: PendingIntent) {
        if (Build.VERSION.SDK_INT >= 34) {
            Api34PendingIntentSender.send(pendingIntent)
        } else {
            pendingIntent.send()
        }
    }
}
