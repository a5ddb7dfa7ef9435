package unnamed

import ru.lorrevio.client.android.MambaActivityManager

/**
 * What PushNotificationManager asks whether a screen is showing: the app's activity manager, as
 * NotificationController takes it.
 */
typealias ActivityStateTracker = MambaActivityManager
