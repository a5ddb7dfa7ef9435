/*
 * Holds a reaction's id, value and type as mutable fields set by Gson, and maps its local Type to
 * Reaction.ReactionType.
 */
package ru.lorrevio.client.model.api.v5.chat

import ru.lorrevio.client.core_module.entities.chat.Reaction
import com.google.gson.annotations.SerializedName

open class ReactionData :
    Reaction {

    @SerializedName("id")
    override var id: Int = 0

    @SerializedName("value")
    override var value = ""

    @SerializedName("type")
    var reactionType = Type.SYMBOL

    /**
     * The when must cover every Type, so adding a constant fails to compile until it is mapped
     * here and in getType.
     */
    override val type: Reaction.ReactionType
        get() = when(reactionType) {
            Type.SYMBOL -> Reaction.ReactionType.SYMBOL
        }

    /**
     * Maps in the other direction, ignores this object's own reactionType and sets nothing.
     */
    fun getType(type: Reaction.ReactionType): Type = when(type) {
        Reaction.ReactionType.SYMBOL -> Type.SYMBOL
    }

    enum class Type {
        @SerializedName("symbol")
        SYMBOL;
    }
}
