/*
 * Request body for api v6 with public phone and password fields that callers set directly.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

public class RealUserPhoneRequest extends RetrofitRequestApi6 {

    @SerializedName("phone")
    public String phone;

    @SerializedName("password")
    public String password;
}
