/*
 * As an activity initialization step, doExecute builds a broadcast PendingIntent for
 * LocalNotificationReceiver, cancels any alarm set with it, and sets a repeating alarm only when
 * ReminderUtils reports that a reminder is due. The constructor requests injection from the
 * initialization component for startPoint, which must fill sessionSettingsGateway before doExecute
 * reads it. Completion is reported either way.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.receiver.LocalNotificationReceiver;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.utils.ReminderUtils;

/**
 * Класс для планирования нотификации напоминателя, если это требуется
 */
public class ReminderNotificationInitCommand extends ActivityInitCommand {

    @Inject public ISessionSettingsGateway sessionSettingsGateway;

    public AlarmManager alarmManager;

    public ReminderNotificationInitCommand(@NonNull NavigationStartPoint startPoint) {
        super(startPoint);
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    public final PendingIntent createReminderIntent(Context context) {
        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        intent.putExtra("notification", "reminder");

        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void doExecute() {
        PendingIntent intent = createReminderIntent(getActivity());
        alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // Cancelling first leaves at most one alarm for this intent and removes it when no
        // reminder is due.
        alarmManager.cancel(intent);

        if (ReminderUtils.getInstance().shouldRemind(sessionSettingsGateway)) {
            scheduleReminder(intent);
        }

        notifyOnFinish();
    }

    public final void scheduleReminder(PendingIntent intent) {
        // Needs alarmManager, which doExecute assigns first. Example: 3600 seconds becomes
        // 3,600,000 ms, so the first alarm comes an hour from now and then repeats hourly.
        long delayInMilliseconds = ReminderUtils.getInstance().getRemindDelaySeconds() * 1000;
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delayInMilliseconds,
                delayInMilliseconds,
                intent
        );
    }
}
