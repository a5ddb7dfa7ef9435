/*
 * Declares the Retrofit calls that post a MailStatRequest to mailstat/click: once as a suspend
 * function that returns ApiResult, and once as a plain Call for callback callers.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client

import ru.lorrevio.client.v2.network.api.retrofit.request.statistic.MailStatRequest
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponseImpl

import unnamed.DataResult as ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Методы отправки статистики
 */
interface WambaStatistics {

    /**
     * This path has no trailing slash, and the Call twin below must keep the same path.
     */
    @POST("mailstat/click")
    suspend fun sendMailStatStatistics(
        @Body mailStatRequest: MailStatRequest
    ): ApiResult<RetrofitResponseImpl>

    /** Plain twin of sendMailStatStatistics (MambaNetworkManager.sendMailStat calls it as a Call). */
    @POST("mailstat/click")
    fun sendMailStatStatisticsCall(
        @Body mailStatRequest: MailStatRequest
    ): retrofit2.Call<RetrofitResponseImpl>
}
