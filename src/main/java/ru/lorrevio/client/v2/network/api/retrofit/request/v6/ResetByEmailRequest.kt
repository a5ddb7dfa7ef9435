/*
 * Gson body holding only the email address under the email key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class ResetByEmailRequest(
    @SerializedName("email") private val email: String
) : RetrofitRequestApi6()
