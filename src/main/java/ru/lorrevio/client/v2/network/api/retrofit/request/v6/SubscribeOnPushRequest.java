/*
 * Request body for api v6 sending two lists of long ids, under "subscribed" and "unsubscribed".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubscribeOnPushRequest extends RetrofitRequestApi6 {

    @SerializedName("subscribed")
    public List<Long> subscribedList;

    @SerializedName("unsubscribed")
    public List<Long> unsubscribedList;
}
