package unnamed

import android.app.PendingIntent

/**
 * The flags the app's PendingIntents are made with. All are immutable, as Android 12 and later
 * require a mutability flag.
 */
object PendingIntentFlags {

    /** An existing matching PendingIntent is kept and its extras replaced by the new intent's. */
    @JvmStatic
    fun defaultFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    @JvmStatic
    fun immutable(): Int = PendingIntent.FLAG_IMMUTABLE
}
