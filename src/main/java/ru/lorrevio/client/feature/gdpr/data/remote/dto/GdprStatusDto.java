package ru.lorrevio.client.feature.gdpr.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

import unnamed.d6f;

public class GdprStatusDto extends RetrofitResponseApi6 implements IGdprStatusDto {

    /**
     * Stays 0 when the response has no consentGivenAt.
     */
    @d6f("consentGivenAt")
    private long mConsentGivenAt;

    @Override
    public long consentGivenAt() {
        return mConsentGivenAt;
    }

}
