package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import java.util.List;

import unnamed.d6f;

/**
 * Both lists start null; callers set either or both.
 */
public class SubscribeOnPushRequest extends RetrofitRequestApi6 {

    @d6f("subscribed")
    public List<Long> subscribedList;

    @d6f("unsubscribed")
    public List<Long> unsubscribedList;
}
