/*
 * Holds the "vip" list of SubscriptionService entries; it does not extend the base response and
 * appears as the nested "subscriptions" block inside SubscriptionsResponse, and the list is null
 * when its key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService;
import ru.lorrevio.client.v2.network.api.data.ISubscriptionsList;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsList implements ISubscriptionsList {

    @SerializedName("vip")
    @Nullable
    private List<SubscriptionService> mVipSubscriptions;

    @Nullable
    @Override
    public List<? extends ISubscriptionService> getVipSubscriptions() {
        return mVipSubscriptions;
    }
}
