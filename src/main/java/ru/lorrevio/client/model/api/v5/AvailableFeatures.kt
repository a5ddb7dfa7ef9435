package ru.lorrevio.client.model.api.v5

import ru.lorrevio.client.v2.network.api.data.IAvailableFeatures
import unnamed.JsonFieldName

/**
 * Feature flags; the property reads the JSON key named in its annotation.
 */
class AvailableFeatures(
    @JsonFieldName("calls")
    override val calls: Boolean
) : IAvailableFeatures
