/*
 * One notification subscription with an id, cname, name and description; its subscribed flag has a
 * setter, so callers can toggle it in place.
 */
package ru.lorrevio.client.v2.network.api.data.notification.subscriptions;

import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that NotificationSubscription carries.
 */
public interface INotificationSubscription extends IApiData {
    String getCname();

    String getDescription();

    long getId();

    String getName();

    boolean isSubscribed();

    void setSubscribed(boolean isSubscribed);
}
