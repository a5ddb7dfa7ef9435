/*
 * Response type for GDPR calls that adds nothing to RetrofitResponseApi6; its explicit no-arg
 * constructor lets Gson create it.
 */
package ru.lorrevio.client.feature.gdpr.data.remote.dto;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;

public class GdprDto extends RetrofitResponseApi6 {

    public GdprDto() {
    }
}
