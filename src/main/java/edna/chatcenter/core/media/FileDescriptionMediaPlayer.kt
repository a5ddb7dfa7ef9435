package edna.chatcenter.core.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.FileDescription
import kotlinx.coroutines.channels.Channel

/**
 * Plays the audio of one [FileDescription] at a time (a voice message or its preview). While it
 * plays, [updateChannel] is told every [UPDATE_INTERVAL_MS] whether it still plays, so that the
 * views can show the position; it is told once more when it stops.
 */
class FileDescriptionMediaPlayer(private val context: Context) {
    var mediaPlayer: MediaPlayer? = null
        private set

    /** The file that [mediaPlayer] holds, if any. */
    var fileDescription: FileDescription? = null
        private set

    val updateChannel = Channel<Boolean>(Channel.CONFLATED)

    private val handler = Handler(Looper.getMainLooper())
    private val updateTask = object : Runnable {
        override fun run() {
            val isPlaying = mediaPlayer?.isPlaying == true
            updateChannel.trySend(isPlaying)
            if (isPlaying) handler.postDelayed(this, UPDATE_INTERVAL_MS)
        }
    }

    /** Starts [description] from its beginning, or pauses or resumes it when it is the one held. */
    fun processPlayPause(description: FileDescription) {
        val player = mediaPlayer
        if (player != null && fileDescription === description) {
            if (player.isPlaying) player.pause() else player.start()
        } else {
            reset()
            val uri = description.fileUri ?: description.downloadPath?.let(Uri::parse) ?: return
            try {
                MediaPlayer().also { mediaPlayer = it }.apply {
                    setDataSource(context, uri)
                    setOnCompletionListener { sendUpdate() }
                    prepare()
                    start()
                }
                fileDescription = description
            } catch (e: Exception) {
                LoggerEdna.error("processPlayPause ", e)
                reset()
            }
        }
        sendUpdate()
    }

    /** Stops and lets go of the file that is held. */
    fun reset() {
        handler.removeCallbacks(updateTask)
        mediaPlayer?.release()
        mediaPlayer = null
        fileDescription = null
        updateChannel.trySend(false)
    }

    private fun sendUpdate() {
        handler.removeCallbacks(updateTask)
        updateTask.run()
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 100L
    }
}
