/*
 * Handles local notification broadcasts: it reads the "notification" string extra, logs it, and
 * for the value "reminder" shows a reminder notification if the current user session allows it.
 * Its two public fields are filled by dependency injection, which runs only inside showReminder,
 * so they stay null on every other path.
 */
package ru.lorrevio.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.lorrevio.client.v2.injection.Injector;
import unnamed.AppLog;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.UserSessionHolder;

public class LocalNotificationReceiver extends BroadcastReceiver {

    public final String tag = getClass().getSimpleName();

    public ISessionSettingsGateway reminderCondition;

    public NotificationController notifier;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String notificationType = intent.getStringExtra("notification");

        if(null == notificationType) {
            AppLog.verbose(tag, "Notification type: null");
            return;
        }

        AppLog.verbose(tag, "Notification type: " + notificationType);

        if(notificationType.equals("reminder")) {
            showReminder(context);
        }
    }

    public final void showReminder(Context context) {
        // Must run first: it fills reminderCondition and notifier, which the following steps read.
        Injector.getAppComponent().inject(this);

        AppLog.verbose(tag, "Show reminder");

        boolean processAllowed = UserSessionHolder.getInstance()
                .isAllowedFor(reminderCondition);

        if(!processAllowed) {
            return;
        }

        notifier.showReminderNotification(context);
    }

}
