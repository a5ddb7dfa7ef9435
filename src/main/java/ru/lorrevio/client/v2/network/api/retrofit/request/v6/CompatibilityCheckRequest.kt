package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Plain class: two requests for the same targetId are not equal.
 */
class CompatibilityCheckRequest(
    @d6f("targetId") val targetId: Long
) : RetrofitRequestApi6()
