package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.coubstat.CoubstatEventId

import com.google.gson.annotations.SerializedName as d6f

/**
 * Generic over source S and type T, so callers pick their id representations.
 */
data class CoubstatEventRequest<S, T>(
            @d6f("type") private val eventType: T,
            @d6f("eventId") private val eventId: CoubstatEventId,
            @d6f("fromId") private val eventSource: S
            ) : RetrofitRequestApi6()
