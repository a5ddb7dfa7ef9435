/*
 * Keeps one texture renderer bound to at most one participant video track in the video view
 * manager. updateParticipant works out which track a participant should show. When that track
 * differs from the stored one, it unbinds the old track and binds the new one. Each bind, and each
 * completed layout pass, sends the renderer's measured size as a COVER display layout. release
 * unbinds and then frees the renderer in the controller.
 */
package unnamed

import android.view.ViewGroup
import ru.ok.android.externcalls.sdk.id.ParticipantId
import ru.ok.android.externcalls.sdk.layout.ConversationDisplayLayoutItem
import ru.ok.android.externcalls.sdk.layout.ConversationVideoTrackParticipantKey
import ru.ok.android.externcalls.sdk.ui.TextureViewRenderer
import ru.ok.android.webrtc.layout.VideoDisplayLayout
import ru.ok.android.webrtc.videotracks.VideoTrackType

class RendererHandle(
    private val videoController: DelegatingVideoViewManager,
    private val renderer: TextureViewRenderer,
) {
    /**
     * The track currently bound to the renderer, or null when none is bound; a null value makes
     * getDisplayLayout return null.
     */
    private var currentKey: ConversationVideoTrackParticipantKey? = null

    init {
        // The deferred callback sends the layout once the view has a measured size. At
        // construction currentKey is still null, so the direct call below sends nothing.
        renderer.runWhenLaidOut { updateLayout() }
        updateLayout()
    }

    fun attachView(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams?) {
        parent.addView(renderer, layoutParams)
    }

    fun updateParticipant(participant: CallParticipant) {
        val newKey = resolveKey(participant)
        // Equal keys skip all work, so repeated updates do not rebind. A null new key only
        // unbinds, leaving the renderer empty.
        if (newKey != currentKey) {
            unbindCurrent()
            if (newKey != null) {
                bindView(newKey)
            }
        }
    }

    fun bindView(videoTrack: ConversationVideoTrackParticipantKey) {
        videoController.setParticipantView(videoTrack, renderer)
        currentKey = videoTrack
        updateLayout()
    }

    fun unbindCurrent() {
        val key = currentKey ?: return
        unbindView(key)
    }

    /**
     * Clears the stored key and the renderer's image, so a stale frame does not linger after the
     * track is removed.
     */
    fun unbindView(videoTrack: ConversationVideoTrackParticipantKey) {
        videoController.removeParticipantView(videoTrack, renderer)
        currentKey = null
        renderer.clearImage()
    }

    fun getDisplayLayout(): DisplayLayout? {
        val key = currentKey ?: return null
        return DisplayLayout(key, renderer.measuredWidth, renderer.measuredHeight)
    }

    private fun resolveKey(participant: CallParticipant): ConversationVideoTrackParticipantKey? {
        // The local participant's tile counts as active whatever its connection state. Others must
        // be both connected and accepted, and video must be enabled in every case.
        val isTileActive = (participant.isConnected && participant.isAccepted) ||
            participant.isMe

        return if (isTileActive && participant.isVideoEnabled) {
            buildKey(participant.participantId)
        } else null
    }

    private fun buildKey(
        participantId: ParticipantId,
        type: VideoTrackType = VideoTrackType.VIDEO,
    ): ConversationVideoTrackParticipantKey {
        return ConversationVideoTrackParticipantKey.Builder()
            .setParticipantId(participantId)
            .setType(type)
            .build()
    }

    /**
     * Unbinds first so the controller drops the track mapping before the renderer itself is
     * released.
     */
    fun release() {
        unbindCurrent()
        videoController.releaseParticipantView(renderer)
    }

    data class DisplayLayout(
        val track: ConversationVideoTrackParticipantKey,
        val width: Int,
        val height: Int,
    ) {
        /**
         * The COVER fit is fixed here, so the size sent always uses COVER fitting.
         */
        fun toLayoutItem(): ConversationDisplayLayoutItem = ConversationDisplayLayoutItem(
            track,
            VideoDisplayLayout.Builder()
                .setWidth(width)
                .setHeight(height)
                .setFit(VideoDisplayLayout.Fit.COVER)
                .build(),
        )
    }

    private fun updateLayout() {
        getDisplayLayout()?.let {
            // Zero sizes are skipped; before layout, measuredWidth and measuredHeight are 0, so no
            // layout is sent.
            if (it.width > 0 && it.height > 0) {
                videoController.updateDisplayLayout(listOf(it.toLayoutItem()))
            }
        }
    }
}
