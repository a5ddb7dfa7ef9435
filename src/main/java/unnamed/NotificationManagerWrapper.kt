package unnamed

/** The notification manager the push and call code posts through: androidx's NotificationManagerCompat. */
typealias NotificationManagerWrapper = androidx.core.app.NotificationManagerCompat
