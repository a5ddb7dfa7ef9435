package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.JsonFieldName

/**
 * Like ChangeEmployerRequest, this class does not implement ChangeProfileFieldRequest.
 */
data class ChangeJobTitleRequest(
    @JsonFieldName("jobTitle") val jobTitle: String?
) : RetrofitRequestApi6()
