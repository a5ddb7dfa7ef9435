/*
 * Supplies HLS streams to the base player. createMediaSource builds an HLS source over HTTP, adds
 * a session cookie from the app's cookie manager singleton when one matches the stream host, and
 * registers a listener on the source. That listener logs load progress and passes canceled load
 * errors to the base class's onMediaSourceLoadError, which reports ENDED and may schedule a retry.
 * Source events are delivered on the base class's handler.
 */
package ru.lorrevio.client.v2.view.stream.view;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;
import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.api.retrofit.MambaCookieManager;

public class StreamHlsExoPlayer extends StreamExoPlayer {

    public StreamHlsExoPlayer(Listener streamListener, Context context) {
        super(streamListener, context);
    }

    /**
     * Its events arrive on mHandler, because createMediaSource registers it with that handler.
     */
    public MediaSourceEventListener mediaSourceListener = new MediaSourceEventListener() {
        public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            log("onMediaPeriodCreated");
        }

        public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            log("onMediaPeriodReleased");
        }

        @Override
        public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            log("onLoadStarted " + loadEventInfo.dataSpec);
        }

        @Override
        public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            log("onLoadCompleted " + loadEventInfo.dataSpec);
        }

        @Override
        public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            log("onLoadCanceled " + loadEventInfo.dataSpec);
        }

        @Override
        public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            log("onLoadError " + loadEventInfo.dataSpec + ", was cancelled: " + wasCanceled);
            // Only load errors that the player will not retry go to onMediaSourceLoadError,
            // which ends playback and may schedule a retry.
            if (wasCanceled) {
                onMediaSourceLoadError(error);
            }
        }

        public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            log("onReadingStarted");
        }

        @Override
        public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        }

        @Override
        public void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        }
    };

    /**
     * Пытаемся найти cookie сессии
     */
    @Nullable
    public final HttpCookie findSessionCookie(String domain) {
        // Returns null when the store or its cookie list is missing or when the list is empty.
        // Each check fetches the singleton and its store again instead of holding one reference.
        if (MambaCookieManager.getInstance().getCookieStore() == null
                || MambaCookieManager.getInstance().getCookieStore().getCookies() == null
                || MambaCookieManager.getInstance().getCookieStore().getCookies().size() < 1) {
            return null;
        }

        // ищем куки mmbsid
        List<HttpCookie> cookies = MambaCookieManager.getInstance().getCookieStore().getCookies();
        // The first matching cookie in store order is returned, and any later cookie with the same
        // name is ignored.
        for (HttpCookie cookie : cookies) {
            // Name is compared ignoring case. A cookie stored for the host itself or for a
            // parent domain, with or without a leading dot, matches.
            if ("mmbsid".equalsIgnoreCase(cookie.getName()) && cookieDomainMatches(cookie.getDomain(), domain)) {
                return cookie;
            }
        }
        return null;
    }

    /**
     * Example: a cookie domain of .b.c becomes d = b.c. That matches host b.c by equality and host
     * a.b.c by suffix, but not host xb.c, because the suffix must begin with a dot. A null or
     * empty domain never matches. The host must not be null, since it is lower-cased without a
     * check.
     */
    private static boolean cookieDomainMatches(@Nullable String cookieDomain, String host) {
        if (cookieDomain == null) {
            return false;
        }
        String d = cookieDomain.startsWith(".") ? cookieDomain.substring(1) : cookieDomain;
        String h = host.toLowerCase(Locale.ROOT);
        d = d.toLowerCase(Locale.ROOT);
        return !d.isEmpty() && (h.equals(d) || h.endsWith("." + d));
    }

    /**
     * The source is built once per player instance through getMediaSource, so the cookie found at
     * build time is kept and later changes to the cookie store do not reach this source.
     */
    @Override
    public MediaSource createMediaSource(Uri uri) {
        // The user agent combines the app name from resources with the device and library details
        // that Util.getUserAgent adds.
        String userAgent = Util.getUserAgent(getContext(), getContext().getString(R.string.app_name));

        // Arguments are the user agent, no transfer listener, connect and read timeouts of 8000
        // ms, and permission to follow redirects between HTTP and HTTPS.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);

        // передаём куки в запросе
        HttpCookie cookie = findSessionCookie(uri.getHost());
        if (cookie != null) {
            // A default request property, so every request made through this factory carries the
            // header. The value is HttpCookie's toString form followed by a semicolon.
            httpDataSourceFactory.getDefaultRequestProperties().set("Cookie", cookie + ";");
        }

        // Non-network uris, such as local files or assets, are also readable through this factory,
        // while network uris go to the HTTP factory.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                getContext(), null, httpDataSourceFactory);
        DefaultHlsDataSourceFactory dataSource = new DefaultHlsDataSourceFactory(dataSourceFactory);

        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSource);
        // Passes 1 as the minimum loadable retry count to the library's default policy.
        factory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(1));

        final MediaSource source = factory.createMediaSource(uri);
        // Without this registration, load errors would never reach onMediaSourceLoadError, and no
        // retry would follow from them.
        source.addEventListener(mHandler, mediaSourceListener);
        return source;
    }
}
