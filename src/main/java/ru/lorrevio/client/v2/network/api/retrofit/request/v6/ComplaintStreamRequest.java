package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * A complaint about a stream; type is its reason.
 */
public class ComplaintStreamRequest extends RetrofitRequestApi6 {
    public String type;
}
