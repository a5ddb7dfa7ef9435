package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * uid is a non-null String here, while ConfirmRequest takes it as a nullable Long.
 */
class EmailSecretLoginRequest(
    @d6f("secret") val secret: String,
    @d6f("uid") val uid: String
): RetrofitRequestApi6()
