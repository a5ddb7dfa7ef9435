package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The in-process broadcasts (payment updates, call and push events): androidx's [LocalBroadcastManager]. */
typealias LocalBroadcastManagerCompat = LocalBroadcastManager
