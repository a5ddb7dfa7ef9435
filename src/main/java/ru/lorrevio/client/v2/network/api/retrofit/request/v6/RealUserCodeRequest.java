/*
 * Request body for api v6 whose public code field callers fill before sending.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class RealUserCodeRequest extends RetrofitRequestApi6 {

    @SerializedName("code")
    public String mCode;
}
