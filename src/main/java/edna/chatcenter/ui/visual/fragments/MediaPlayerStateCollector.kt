/*
 * Reacts to each media player update by refreshing either the quote preview or the chat list's
 * playing item. While the preview plays, the quote holder gets the player's position and playing
 * state unless it is ignoring updates, and the list's playing holder is reset. Otherwise the list
 * refreshes its player and the preview's progress is cleared. Errors are logged instead of
 * rethrown.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.media.FileDescriptionMediaPlayer
import kotlinx.coroutines.flow.FlowCollector

internal class MediaPlayerStateCollector(
    private val fragment: ChatFragment,
    private val player: FileDescriptionMediaPlayer
) : FlowCollector<Boolean> {

    /**
     * The emitted Boolean is never read; each emission only triggers a refresh.
     */
    override suspend fun emit(value: Boolean) {
        try {
            if (fragment.fdMediaPlayer == null) {
                return
            }

            if (fragment.isPreviewPlaying()) {
                if (fragment.quoteLayoutHolder?.ignorePlayerUpdates == true) {
                    return
                }
                player.mediaPlayer?.let { mediaPlayer ->
                    fragment.quoteLayoutHolder?.updateProgress(mediaPlayer.currentPosition)
                    fragment.quoteLayoutHolder?.updateIsPlaying(mediaPlayer.isPlaying)
                }
                fragment.chatAdapter?.resetPlayingHolder()

                return
            }

            fragment.chatAdapter?.playerUpdate()
            fragment.quoteLayoutHolder?.resetProgress()
        } catch (e: Throwable) {
            LoggerEdna.error("initMediaPlayer ", e)
        }

    }
}
