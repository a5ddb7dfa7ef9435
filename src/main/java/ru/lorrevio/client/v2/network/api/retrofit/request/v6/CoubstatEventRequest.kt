/*
 * Describes one event as a CoubstatEventId plus a type value of caller-chosen type T and a source
 * value of type S. The source is sent under the JSON key "fromId".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import ru.lorrevio.client.model.coubstat.CoubstatEventId

import com.google.gson.annotations.SerializedName

data class CoubstatEventRequest<S, T>(
            @SerializedName("type") private val eventType: T,
            @SerializedName("eventId") private val eventId: CoubstatEventId,
            @SerializedName("fromId") private val eventSource: S
            ) : RetrofitRequestApi6()
