package unnamed

import android.view.Surface

interface VideoDecoder {

    /**
     * Failed and Released are set apart from the playback states above them.
     */
    sealed class State {
        object Idle : State()
        object Buffering : State()
        object Playing : State()
        object Paused : State()
        object Ended : State()

        object Failed : State()
        object Released : State()
    }

    /**
     * Starts playback of video
     */
    fun start()

    /**
     * Binds each stream from the config to its corresponding [Surface].
     *
     * @param surfaceMap Map of stream configurations to their rendering surfaces.
     */
    fun setSurfaces(surfaceMap: Map<StreamConfig, Surface>)

    /**
     * true mutes the sound and false unmutes it.
     */
    fun setMuted(enable: Boolean)

    /**
     * Defaults to true, so decoders without a preparation step report ready at once.
     */
    suspend fun isReady(): Boolean = true

    fun close()

}
