/*
 * Declares the commands for controlling a shared movie session on a given MovieId, covering
 * playback, seeking, muting and volume. Each command takes a callback for its acknowledgement and
 * an onError callback for failures.
 */
package ru.ok.android.externcalls.sdk.watch_together.internal.commands

import java.util.concurrent.TimeUnit

import org.json.JSONException

import ru.ok.android.webrtc.participant.movie.MovieId
import ru.ok.android.webrtc.participant.movie.MoviePresetMeta

internal interface WatchTogetherCommandsExecutor {

    /**
     * The Throws annotation lets Java callers see that play may throw JSONException directly,
     * separately from failures passed to onError.
     */
    @Throws(JSONException::class)
    fun play(
        movieId: MovieId,
        volume: Float,
        moviePresetMeta: MoviePresetMeta?,
        moveToAdminOnHangup: Boolean,
        onSetMovieIdAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )

    @Throws(JSONException::class)
    fun pause(
        movieId: MovieId,
        onPauseAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )

    @Throws(JSONException::class)
    fun resume(
        movieId: MovieId,
        onResumeAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Only stop declares no JSONException, so Java callers need not catch it here.
     */
    fun stop(
        movieId: MovieId,
        onStopAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * position is read in the given timeUnit, so 90 with TimeUnit.SECONDS means ninety seconds.
     */
    @Throws(JSONException::class)
    fun setPosition(
        movieId: MovieId,
        position: Long,
        timeUnit: TimeUnit,
        onSetPositionAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )

    @Throws(JSONException::class)
    fun setMuted(
        movieId: MovieId,
        isMuted: Boolean,
        onSetMutedAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * setVolume carries isMuted alongside volume, so one command sets both values together.
     */
    @Throws(JSONException::class)
    fun setVolume(
        movieId: MovieId,
        volume: Float,
        isMuted: Boolean,
        onSetVolumeAckReceive: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
