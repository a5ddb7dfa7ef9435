// Stand-in for the calls SDK's participant video views (an outside calls engine that isn't rebuilt): it
// keeps which view shows which participant's track and the layouts asked for; no video reaches them.
package ru.ok.android.externcalls.sdk.video

import android.content.Context
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.layout.ConversationDisplayLayoutItem
import ru.ok.android.externcalls.sdk.layout.ConversationVideoTrackParticipantKey

interface ParticipantVideoViewManager<T> {
    fun createVideoViewInstance(context: Context): T
    fun setParticipantView(key: ConversationVideoTrackParticipantKey, view: T)
    fun removeParticipantView(key: ConversationVideoTrackParticipantKey, view: T)
    fun releaseParticipantView(view: T)
    fun updateDisplayLayout(items: List<ConversationDisplayLayoutItem>)
    fun clear()

    companion object {
        fun <T> newInstance(
            conversation: () -> Conversation?,
            viewFactory: (Context) -> T,
        ): ParticipantVideoViewManager<T> = Views(conversation, viewFactory)
    }

    private class Views<T>(
        private val conversation: () -> Conversation?,
        private val viewFactory: (Context) -> T,
    ) : ParticipantVideoViewManager<T> {
        private val views = LinkedHashMap<ConversationVideoTrackParticipantKey, MutableSet<T>>()
        private val layouts = LinkedHashMap<ConversationVideoTrackParticipantKey, ConversationDisplayLayoutItem>()

        override fun createVideoViewInstance(context: Context): T = viewFactory(context)

        override fun setParticipantView(key: ConversationVideoTrackParticipantKey, view: T) {
            views.getOrPut(key) { LinkedHashSet() }.add(view)
        }

        override fun removeParticipantView(key: ConversationVideoTrackParticipantKey, view: T) {
            views[key]?.remove(view)
        }

        override fun releaseParticipantView(view: T) {
            views.values.forEach { it.remove(view) }
        }

        override fun updateDisplayLayout(items: List<ConversationDisplayLayoutItem>) {
            if (conversation() == null) return
            items.forEach { layouts[it.key] = it }
        }

        override fun clear() {
            views.clear()
            layouts.clear()
        }
    }
}
