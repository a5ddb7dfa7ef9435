/*
 * Drains the player's update channel as a flow into a MediaPlayerStateCollector, suspending until
 * the channel closes or the coroutine is cancelled.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.media.FileDescriptionMediaPlayer
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun ChatFragment.collectMediaPlayerUpdates(player: FileDescriptionMediaPlayer) {
    player.updateChannel.receiveAsFlow().collect(MediaPlayerStateCollector(this, player))
}
