package ru.lorrevio.client.v2.network.api.data;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * The data that SubscriptionsResponse carries: the account's VIP subscriptions, null when the
 * response has none.
 */
public interface ISubscriptionsList {
    @Nullable
    List<? extends ISubscriptionService> getVipSubscriptions();
}
