/*
 * Gson maps the JSON key result onto an MtsFinancialStatus value stored as status.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.graphql.account.MtsFinancialStatus

import com.google.gson.annotations.SerializedName

class MtsTestResultResponse(
        @SerializedName("result") val status: MtsFinancialStatus
) : RetrofitResponseApi6()
