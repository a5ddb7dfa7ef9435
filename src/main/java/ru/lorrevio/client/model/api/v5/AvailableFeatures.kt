/*
 * Carries a single server-sent flag, "calls", which Gson fills from JSON and exposes through
 * IAvailableFeatures.
 */
package ru.lorrevio.client.model.api.v5

import ru.lorrevio.client.v2.network.api.data.IAvailableFeatures
import com.google.gson.annotations.SerializedName

class AvailableFeatures(
    @SerializedName("calls")
    override val calls: Boolean
) : IAvailableFeatures
