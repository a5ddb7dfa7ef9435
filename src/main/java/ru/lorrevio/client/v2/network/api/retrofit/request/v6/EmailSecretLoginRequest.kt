/*
 * Pairs a required secret with a uid for an email secret login. Here uid is a String, unlike the
 * nullable Int uid in ConfirmRequest.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class EmailSecretLoginRequest(
    @SerializedName("secret") val secret: String,
    @SerializedName("uid") val uid: String
): RetrofitRequestApi6()
