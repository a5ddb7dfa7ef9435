/*
 * Gson-mapped channel content carrying a target id and a text, read from the JSON keys targetId
 * and text.
 */
package ru.lorrevio.client.model.api.v6.comet.content

import ru.lorrevio.client.model.api.ICompatibilityCheckEvent
import com.google.gson.annotations.SerializedName

class CompatibilityCheckEvent(
    @SerializedName("targetId")
    override val targetId: Long,
    @SerializedName("text")
    override val text:String
) : ChannelContent(), ICompatibilityCheckEvent
