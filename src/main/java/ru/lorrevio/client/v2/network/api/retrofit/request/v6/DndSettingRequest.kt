/*
 * Sends a required mode string plus dndFrom and dndTo DndTime values. Both DndTime values may be
 * null, while the mode is always required.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.v6.DndTime

import com.google.gson.annotations.SerializedName

class DndSettingRequest(
    @SerializedName("mode") val mode: String,
    @SerializedName("dndFrom") val dndFrom: DndTime?,
    @SerializedName("dndTo") val dndTo: DndTime?
) : RetrofitRequestApi6()
