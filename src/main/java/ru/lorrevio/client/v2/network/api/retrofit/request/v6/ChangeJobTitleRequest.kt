/*
 * Request body with a nullable "jobTitle" string; it extends RetrofitRequestApi6 but not
 * ChangeProfileFieldRequest.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ChangeJobTitleRequest(
    @SerializedName("jobTitle") val jobTitle: String?
) : RetrofitRequestApi6()
