/*
 * Bundles a nullable user id with required mailstat and secret strings for a confirmation. The
 * Kotlin name userId is sent under the JSON key "uid".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class ConfirmRequest(
    @SerializedName("uid") private val userId: Int?,
    @SerializedName("mailstat") private val mailstat: String,
    @SerializedName("secret") private val secret: String
): RetrofitRequestApi6()
