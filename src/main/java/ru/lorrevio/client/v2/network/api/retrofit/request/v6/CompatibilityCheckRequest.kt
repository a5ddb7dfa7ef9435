/*
 * Sends the Long target id for a compatibility check as "targetId". It is a plain class, so two
 * instances are equal only if they are the same object.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class CompatibilityCheckRequest(
    @SerializedName("targetId") val targetId: Long
) : RetrofitRequestApi6()
