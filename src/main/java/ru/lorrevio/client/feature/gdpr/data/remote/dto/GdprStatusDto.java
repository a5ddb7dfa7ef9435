/*
 * Response holding the time the user gave GDPR consent, read from consentGivenAt. The value stays
 * 0 if the key is missing, and its unit is whatever the server sends.
 */
package ru.lorrevio.client.feature.gdpr.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import com.google.gson.annotations.SerializedName;

public class GdprStatusDto extends RetrofitResponseApi6 implements IGdprStatusDto {

    @SerializedName("consentGivenAt")
    private long mConsentGivenAt;

    @Override
    public long consentGivenAt() {
        return mConsentGivenAt;
    }

}
