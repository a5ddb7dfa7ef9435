package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.verification.IVerificationOauth;

import unnamed.JsonFieldName;

/**
 * Holds the "url" from the response; null when the field is absent.
 */
public class VerificationOauthInfo extends RetrofitResponseApi6 implements IVerificationOauth {

    @JsonFieldName("url")
    private String mUrl;

    @Override
    public String getUrl() {
        return mUrl;
    }
}
