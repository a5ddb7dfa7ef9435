/*
 * Decides whether to remind a user who has not logged in and supplies the reminder delay, using an
 * account gateway injected into a lazily created shared instance.
 */
package ru.lorrevio.client.v2.utils;

import javax.inject.Inject;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;

public final class ReminderUtils {

    @Inject
    public IAccountGateway accountGateway;

    public static ReminderUtils sInstance;

    public static ReminderUtils getInstance() {
        if (sInstance == null) {
            sInstance = new ReminderUtils();
        }
        return sInstance;
    }

    public ReminderUtils() {
        Injector.getAppComponent().inject(this);
    }


    /**
     * Returns false once the reminder is marked processed. Otherwise it returns true only when the
     * account's user id is 0, which the code treats as logged out.
     */
    public boolean shouldRemind(ISessionSettingsGateway sessionSettings){
        boolean reminderNotificationProcessed = sessionSettings.isReminderNotificationProcessed();
        if (reminderNotificationProcessed){
            return false;
        }
        boolean isLoggedIn = accountGateway.getUserId() != 0;

        return !isLoggedIn;
    }

    public int getRemindDelaySeconds(){
        return  24 * 60 * 60; // 24 hours
    }
}
