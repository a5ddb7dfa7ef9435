package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the v5 product lists: why buying is turned off, if it is.
 */
public class GetProductsResponse extends RetrofitResponseApi5 {

    @SerializedName("disableReason")
    protected String disableReason;
}
