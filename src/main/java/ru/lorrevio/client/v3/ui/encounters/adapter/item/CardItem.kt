/*
 * Closed set of card kinds in the encounters deck. Each kind supplies a stable id and says whether
 * it can be dragged.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.item

import java.util.UUID
import unnamed.CustomEventSink

sealed class CardItem : CustomEventSink {

    /**
     * A new random UUID per instance unless a subclass overrides it, so equal content still gets
     * different ids.
     */
    open val stableId: Any = UUID.randomUUID()

    abstract val isDraggable: Boolean

    override fun toString(): String {
        // Exhaustive over the sealed subclasses, so adding a card kind needs a branch here.
        return when (this) {
            is AdvertiseCardItem -> "[AdvertiseCard ${this.sourceType}]"
            is ErrorCardItem -> "[ErrorCard ${this.type}]"
            is InlineNoticeCardItem -> "[InlineNoticeCard ${this.inlineNotice.noticeId}]"
            is PhotoCardItem -> "[PhotoCard ${this.profileItem.userId}]"
            is TutorialCardItem -> "[TutorialCard ${this.type}]"
            is GeoBlockCardItem -> "[GeoBlockCard ${this.resolution}]"
            is ListInfoCardItem -> "[ListInfoCardItem] $javaClass"
        }
    }
}
