/*
 * Wraps the "subscriptions" object of the response and forwards getVipSubscriptions to it, so
 * callers reach the vip list through a single ISubscriptionsList call on the response itself.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.v2.network.api.data.ISubscriptionService;
import ru.lorrevio.client.v2.network.api.data.ISubscriptionsList;

import com.google.gson.annotations.SerializedName;

public class SubscriptionsResponse extends RetrofitResponseApi6 implements ISubscriptionsList {

    @SerializedName("subscriptions")
    @Nullable
    private SubscriptionsList mSubscriptionsList;

    @Nullable
    @Override
    public List<? extends ISubscriptionService> getVipSubscriptions() {
        // A missing subscriptions object and a missing vip list both come back as null, so callers
        // see one null case.
        if (mSubscriptionsList == null) return null;

        return mSubscriptionsList.getVipSubscriptions();
    }
}
