/*
 * Retrofit interface with one GET whose whole relative path is built from three path parameters;
 * the reply is parsed as a plain RetrofitResponse.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client;

import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;

import retrofit2.http.Path;
import retrofit2.Call;
import retrofit2.http.GET;

public interface TnsCounterClient {

    /**
     * Retrofit URL-encodes these path values, since encoded is not set.
     */
    @GET("V13a**{DeviceParams}**{AccountName}/ru/UTF-8/tmsec={TmsecName}/")
    Call<RetrofitResponse> sendHeartBit(@Path(value = "DeviceParams") String deviceParams,
                                       @Path(value = "AccountName") String accountName,
                                       @Path(value = "TmsecName") String tmsecName);

}
