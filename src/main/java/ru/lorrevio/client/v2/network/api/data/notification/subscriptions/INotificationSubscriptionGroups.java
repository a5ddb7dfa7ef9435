/*
 * Splits notification subscriptions into an email group and a push group; both lists use
 * wildcards, so callers can read INotificationSubscription items but cannot add typed ones.
 */
package ru.lorrevio.client.v2.network.api.data.notification.subscriptions;

import java.util.List;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;

/**
 * The data that NotificationSubscriptionGroups carries.
 */
public interface INotificationSubscriptionGroups extends IApiData {
    List<? extends INotificationSubscription> getEmailGroup();

    List<? extends INotificationSubscription> getPushGroup();
}
