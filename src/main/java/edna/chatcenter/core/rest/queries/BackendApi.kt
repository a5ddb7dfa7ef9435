package edna.chatcenter.core.rest.queries

import edna.chatcenter.core.rest.models.ConfigResponse
import edna.chatcenter.core.rest.models.HistoryResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The chat server's REST API, at the config's rest address. */
class BackendApi {
    private val service: BackendService by lazy {
        RestClient.retrofit(RestClient.config.transportConfig.rest).create(BackendService::class.java)
    }

    /** One page of history before [beforeDate] or after [afterDate]; both null gives the newest page. */
    fun history(
        token: String,
        beforeDate: String?,
        afterDate: String?,
        count: Int?,
        libVersion: String
    ): Call<HistoryResponse> = service.history(token, beforeDate, afterDate, count, libVersion)

    /** The chat's settings for the provider. */
    fun config(providerUid: String): Call<ConfigResponse> = service.config(providerUid)

    private interface BackendService {
        @GET("config")
        fun config(@Query("providerUid") providerUid: String): Call<ConfigResponse>

        @GET("history")
        fun history(
            @Header("X-Client-Token") token: String,
            @Query("before") beforeDate: String?,
            @Query("after") afterDate: String?,
            @Query("count") count: Int?,
            @Query("libVersion") libVersion: String
        ): Call<HistoryResponse>
    }
}
