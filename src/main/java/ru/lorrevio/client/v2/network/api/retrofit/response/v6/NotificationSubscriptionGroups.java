/*
 * Splits the user's notification subscriptions into an email list and a push list, each element a
 * NotificationSubscription built by Gson. The getters return the stored lists themselves, typed as
 * wildcard lists of the interface, so callers can read the items and call setSubscribed on them.
 * Either list is null when its key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.List;

import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups;

import com.google.gson.annotations.SerializedName;

public class NotificationSubscriptionGroups extends RetrofitResponseApi6 implements INotificationSubscriptionGroups {
    @SerializedName("emailGroups")
    private List<NotificationSubscription> mEmailGroup;

    @SerializedName("pushGroups")
    private List<NotificationSubscription> mPushGroup;

    @Override
    public List<? extends INotificationSubscription> getEmailGroup() {
        return mEmailGroup;
    }

    @Override
    public List<? extends INotificationSubscription> getPushGroup() {
        return mPushGroup;
    }
}
