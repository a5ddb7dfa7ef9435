package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Only userId may be null; mailstat and secret are always required.
 */
class ConfirmRequest(
    @d6f("uid") private val userId: Int?,
    @d6f("mailstat") private val mailstat: String,
    @d6f("secret") private val secret: String
): RetrofitRequestApi6()
