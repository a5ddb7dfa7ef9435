/*
 * Body with login, mailstat and secret, all nullable; private fields still reach the JSON because
 * Gson reads fields reflectively.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class GenerateNewPasswordRequest (
    @SerializedName("login")
    private val login: String?,
    @SerializedName("mailstat")
    private val mailstat: String?,
    @SerializedName("secret")
    private val secret: String?
): RetrofitRequestApi6()
