package ru.lorrevio.client.model.api.v6.comet.content

import ru.lorrevio.client.model.api.ICompatibilityCheckEvent
import unnamed.JsonFieldName

/**
 * Comet channel payload; the JSON keys equal the property names.
 */
class CompatibilityCheckEvent(
    @JsonFieldName("targetId")
    override val targetId: Long,
    @JsonFieldName("text")
    override val text:String
) : ChannelContent(), ICompatibilityCheckEvent
