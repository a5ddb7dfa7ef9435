/*
 * Gson response whose single "url" key is returned unchanged by getUrl; it is null when the key is
 * missing.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.verification.IVerificationOauth;

import com.google.gson.annotations.SerializedName;

public class VerificationOauthInfo extends RetrofitResponseApi6 implements IVerificationOauth {

    @SerializedName("url")
    private String mUrl;

    @Override
    public String getUrl() {
        return mUrl;
    }
}
