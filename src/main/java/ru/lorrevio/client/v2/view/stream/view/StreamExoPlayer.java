/*
 * Wraps an ExoPlayer instance for a live stream and reports its progress to a Listener as
 * PlaybackState values and video sizes. A caller connects with a SurfaceHolder or a PlayerView and
 * a Uri. That builds a player and starts the Reconnector, whose onConnect callback calls
 * connectInternal to prepare the player with the media source a subclass builds in
 * createMediaSource. Player state changes, source load errors and the end of playback feed back
 * into setState and the Reconnector: retries stop once playback is ready, and startDelayed runs
 * again when the stream ends. The player, Uri, cached source and listener are shared mutable
 * fields, and disconnect stops retries and releases the player.
 */
package ru.lorrevio.client.v2.view.stream.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.io.IOException;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.stream.Reconnector;
import ru.lorrevio.client.v2.view.stream.VideoSize;

public abstract class StreamExoPlayer {
    public static final String TAG = "StreamExoPlayer";

    /**
     * Made with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this object. That thread must have a Looper, and everything posted through this
     * handler runs on that thread.
     */
    public final Handler mHandler = new Handler();

    public final Context context;
    /**
     * Receives state and size updates. release sets it to null, so setState and notifyVideoSize
     * both check it before calling.
     */
    public Listener mStreamListener;

    /**
     * The last non-null Uri passed to connect; connectInternal does nothing while it is null.
     */
    @Nullable
    public Uri mUri;

    /**
     * Null before the first connect and after disconnect. Other methods test it to decide whether
     * to prepare, schedule a retry or change the volume.
     */
    public SimpleExoPlayer player;
    /**
     * Drives the connection attempts. It is created once in the constructor and is reused across
     * every connect and disconnect.
     */
    public Reconnector reconnector;

    /**
     * Filled by getMediaSource and never cleared in this class, so every prepare after the first
     * reuses the same source object.
     */
    public MediaSource mediaSource;

    /**
     * Translates ExoPlayer playback states into PlaybackState reports and Reconnector actions; the
     * other callbacks only log.
     */
    public final Player.EventListener playerEventListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object obj, int reason) {
            log("onTimelineChanged " + timeline + ", " + obj);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            log("onTracksChanged: " + trackGroups + ", " + trackSelections);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            log("onLoadingChanged: " + isLoading);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // IDLE reports CREATED. BUFFERING reports BUFFERING and stops the Reconnector. READY
            // reports PLAYING, which also stops the Reconnector through setState and
            // onStartPlaying. ENDED goes to handleDisconnected, which calls startDelayed while a
            // player exists.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    log("The player does not have any media to play.");
                    setState(PlaybackState.CREATED);
                    break;
                case Player.STATE_BUFFERING:
                    log("The player is not able to immediately play from its current position.");
                    setState(PlaybackState.BUFFERING);
                    reconnector.stop();
                    break;
                case Player.STATE_READY:
                    log("The player is able to immediately play from its current position.");
                    setState(PlaybackState.PLAYING);
                    break;
                case Player.STATE_ENDED:
                    log("The player has finished playing the media.");
                    handleDisconnected();
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            log("onRepeatModeChanged: " + repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            log("onShuffleModeEnabledChanged");
        }

        // Errors are only logged here, and this callback changes no state and starts no retry.
        // Each branch reads the typed cause for its error type, and error types other than these
        // three are ignored.
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    LogHelper.e(TAG, "TYPE_SOURCE: " + error.getSourceException().getMessage());
                    break;

                case ExoPlaybackException.TYPE_RENDERER:
                    LogHelper.e(TAG, "TYPE_RENDERER: " + error.getRendererException().getMessage());
                    break;

                case ExoPlaybackException.TYPE_UNEXPECTED:
                    LogHelper.e(TAG, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                    break;
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            log("onPositionDiscontinuity");
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            log("onPlaybackParametersChanged: " + playbackParameters);
        }

        @Override
        public void onSeekProcessed() {
            log("onSeekProcessed");
        }
    };

    /**
     * Only onVideoInputFormatChanged acts on its event, by forwarding the new format's size; every
     * other callback only logs.
     */
    public final AnalyticsListener videoRendererListener = new AnalyticsListener() {
        @Override
        public void onVideoEnabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
            log("onVideoEnabled");

        }

        @Override
        public void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            log("onVideoDecoderInitialized, decoderName = " + decoderName);
        }

        @Override
        public void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format) {
            log("onVideoInputFormatChanged, Format: " + Format.toLogString(format));

            // Width and height may be Format.NO_VALUE when the format does not declare them, and
            // that value is passed on unchanged.
            notifyVideoSize(new VideoSize(format.width, format.height));
        }

        @Override
        public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int count, long elapsedMs) {
            log("onDroppedFrames, count = " + count);
        }

        @Override
        public void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            log("onVideoSizeChanged, width = " + width + ", height = " + height);
        }

        @Override
        public void onRenderedFirstFrame(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
            log("onRenderedFirstFrame");
        }

        @Override
        public void onVideoDisabled(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
            log("onVideoDisabled");
        }
    };

    public StreamExoPlayer(Listener streamListener, Context context) {
        mStreamListener = streamListener;
        this.context = context;
        // The Reconnector gets this object's handler, two numeric settings that it interprets
        // itself, and two callbacks. Each attempt runs connectInternal, and running out of
        // attempts reports FAILED.
        this.reconnector = new Reconnector(mHandler, 5000, 25, new Reconnector.IConnector() {
            @Override
            public void onConnect() {
                connectInternal();
            }

            @Override
            public void onConnectionAttemptsExceed() {
                log("Connection failed.");
                setState(PlaybackState.FAILED);
            }
        });
    }

    /**
     * Replaces any existing player with a new one that draws on the holder's Surface, then starts
     * the Reconnector. The stream is prepared in connectInternal, not here. A null uri returns at
     * once and leaves the current player and Uri untouched.
     */
    public void connect(SurfaceHolder holder, @Nullable Uri uri) {
        if (uri == null) return;
        LogHelper.d(TAG, "Connect to " + uri);
        mUri = uri;

        // The old player is stopped and released before the field is overwritten, so its resources
        // are freed before the reference to it is lost.
        if (player != null) {
            player.stop();
            player.release();
        }
        player = createExoPlayer(holder);

        reconnector.start();
    }

    /**
     * Runs once per Reconnector attempt. With no player it stops the Reconnector, because there is
     * nothing to prepare. When the device is offline it returns without reporting anything and
     * leaves the Reconnector running. Otherwise it prepares the player with the cached or newly
     * built source, and because play-when-ready is set, playback begins as soon as the player is
     * ready.
     */
    public void connectInternal() {
        if (mUri == null) return;
        if (player == null) {
            reconnector.stop();
            return;
        }

        if (!isConnected()) {
            return;
        }

        player.prepare(getMediaSource(mUri));
    }

    /**
     * Stops retries before tearing the player down, then stops, releases and clears the player.
     * The listener, the Uri and the cached source are kept, so a later connect prepares the same
     * source again.
     */
    public void disconnect() {
        log("Disconnect");
        reconnector.stop();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public Context getContext() {
        return context;
    }

    public Reconnector getReconnector() {
        return reconnector;
    }

    /**
     * Returns false when the connectivity service is missing or there is no active network, and
     * otherwise returns whether the active network reports itself connected.
     */
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The HLS subclass calls this from its source listener. It reports ENDED and stops an attempt
     * that is in progress. Then, if a player still exists, it schedules a new attempt with
     * startDelayed. With no player, as after disconnect, ENDED is the only effect.
     */
    public void onMediaSourceLoadError(IOException error) {
        LogHelper.e(TAG, "onMediaSourceLoadError: " + error);

        setState(PlaybackState.ENDED);

        if (getReconnector().isConnectionInProgress()) {
            getReconnector().stop();
        }

        if (player == null) {
            log("onMediaSourceLoadError: player is null");
            return;
        }

        getReconnector().startDelayed();
    }

    /**
     * Only detaches the listener, so later callbacks reach nobody; stopping and releasing the
     * player is done by disconnect.
     */
    public void release() {
        log("Release connection");
        mStreamListener = null;
    }

    /**
     * For PLAYING, onStartPlaying runs first and stops the Reconnector before the listener hears
     * the new state; every other state only notifies the listener.
     */
    public void setState(PlaybackState playbackState) {
        log("Set state: " + playbackState);

        switch (playbackState) {
            case PLAYING:
                onStartPlaying();
                break;
        }

        if (mStreamListener != null) {
            mStreamListener.updateState(playbackState);
        }
    }

    /**
     * Returns false and does nothing when no player exists; otherwise it sets the volume to full
     * or to mute and returns true.
     */
    public boolean toggleSound(boolean isSoundEnabled) {
        if (player == null) return false;
        player.setVolume(isSoundEnabled ? 1 : 0);
        return true;
    }

    /**
     * The uri is used only while nothing is cached; after that the cached source is returned,
     * whatever uri is passed.
     */
    public final MediaSource getMediaSource(Uri uri) {
        if (mediaSource != null) return mediaSource;
        mediaSource = createMediaSource(uri);
        return mediaSource;
    }

    /**
     * A hook run on each PLAYING report; an override that skips super leaves the Reconnector
     * running.
     */
    public void onStartPlaying() {
        log("onStartPlaying");
        reconnector.stop();
    }

    /**
     * Builds a player with adaptive track selection driven by a bandwidth meter, attaches both
     * listeners and renders to the holder's Surface.
     */
    public final SimpleExoPlayer createExoPlayer(SurfaceHolder surfaceHolder) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(getContext()).build();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
            new DefaultTrackSelector(getContext(), trackSelectionFactory);

        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext())
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .build();

        // The player starts playback by itself once it is prepared and ready, so connectInternal
        // needs no separate play call.
        player.setPlayWhenReady(true);
        player.addListener(playerEventListener);
        player.addAnalyticsListener(videoRendererListener);
        player.setVideoSurface(surfaceHolder.getSurface());

        return player;
    }

    public void connect(PlayerView playerView, @Nullable Uri uri) {
        if (uri == null) return;
        LogHelper.d(TAG, "Connect to " + uri);
        mUri = uri;

        player = createExoPlayer(playerView);

        reconnector.start();
    }

    /**
     * Same configuration as the SurfaceHolder variant, but the player is attached to the view
     * instead of being given a surface.
     */
    public final SimpleExoPlayer createExoPlayer(PlayerView playerView) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(getContext()).build();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(getContext(), trackSelectionFactory);

        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext())
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(bandwidthMeter)
                .build();

        player.setPlayWhenReady(true);
        player.addListener(playerEventListener);
        player.addAnalyticsListener(videoRendererListener);
        playerView.setPlayer(player);

        return player;
    }

    public void notifyVideoSize(VideoSize videoSize) {
        log("onSizeChanged: " + videoSize.toString());

        if (mStreamListener != null) {
            mStreamListener.setVideoSizes(videoSize);
        }
    }

    /**
     * Runs when playback reaches STATE_ENDED. The delayed retry is scheduled only while a player
     * exists, and it is scheduled before ENDED is reported.
     */
    public final void handleDisconnected() {
        log("onDisconnected");
        if (player != null) {
            reconnector.startDelayed();
        }
        setState(PlaybackState.ENDED);
    }

    public void log(String message) {
        LogHelper.d(TAG, message);
    }

    /**
     * getMediaSource calls this only while nothing is cached, so if it returns null it is called
     * again on the next attempt.
     */
    public abstract MediaSource createMediaSource(Uri uri);

    /**
     * Receives every reported PlaybackState and each video size taken from a change of input
     * format.
     */
    public interface Listener {
        void updateState(PlaybackState playbackState);
        void setVideoSizes(VideoSize videoSize);
    }
}
