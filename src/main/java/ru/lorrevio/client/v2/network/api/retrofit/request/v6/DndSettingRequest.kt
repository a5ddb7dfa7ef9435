package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.api.v6.DndTime

import com.google.gson.annotations.SerializedName as d6f

/**
 * dndFrom and dndTo may each be null regardless of mode.
 */
class DndSettingRequest(
    @d6f("mode") val mode: String,
    @d6f("dndFrom") val dndFrom: DndTime?,
    @d6f("dndTo") val dndTo: DndTime?
) : RetrofitRequestApi6()
