/*
 * Helpers for notification channels: one attaches a channel to an existing notification, and one
 * reports whether a channel is enabled.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.Nullable;

public class NotificationChannels {

    @Nullable
    public static Notification applyChannel(Context context, NotificationManager notificationManager,
                                            Notification notification, String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        // Re-creating an existing channel leaves user-set importance intact, so importance is read
        // back from the manager below.
        notificationManager.createNotificationChannel(channel);

        int importance = notificationManager.getNotificationChannel(channelId).getImportance();
        if (importance == NotificationManager.IMPORTANCE_NONE) {
            // Null means the channel is blocked, and no rebuilt notification is produced.
            return null;
        }

        Notification.Builder notificationBuilder = Notification.Builder.recoverBuilder(context, notification);
        notificationBuilder.setChannelId(channelId);
        return notificationBuilder.build();
    }

    public static boolean isChannelEnabled(NotificationManager notificationManager, String channelId) {
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        // A channel that was never created is treated as enabled.
        if (channel == null) return true;
        return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
