/*
 * Posts a glyph to a stream through the network manager, after a throttler check. Each post
 * creates a PostGlyphResponse. That response later calls unbindResponseCallback to fetch the
 * caller's PostGlyphCallback, which bindAndExecute received along with the prepared network call.
 */
package ru.lorrevio.client.v2.controlles.stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.api.Glyph;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.utils.clock.RealtimeClock;
import ru.lorrevio.client.v2.utils.throttler.ActionsPerTimeThrottler;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class StreamGlyphController extends BaseController {
    public static final String TAG = StreamGlyphController.class.getSimpleName();

    public final MambaNetworkCallsManager networkCallsManager;
    /**
     * One throttler per controller instance, so all posts made through this controller are checked
     * against it.
     */
    public final ActionsPerTimeThrottler throttler = new ActionsPerTimeThrottler(
            RealtimeClock.getInstance(),
            3, 1000);

    @Inject
    public StreamGlyphController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Lets the response classes of this package unbind their callbacks.
     */
    public Callbacks.Callback unbindResponseCallback(ApiResponseCallback callback, Class callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    public void postGlyph(final ViewMediator mediator, int streamId, Glyph glyph, Callbacks.PostGlyphCallback callback) {
        // A throttled post is dropped with only an info log. No network call is built, and the
        // callback is never bound or invoked.
        if (!throttler.doIt()) {
            LogHelper.i(TAG, "Limit exceeded for glyph posting");

            return;
        }

        LogHelper.v(TAG, "Post comment to stream " + streamId + "glyph: " + glyph);

        ApiResponseCallback<Void> apiCallback =
                new PostGlyphResponse(this, mediator);

        bindAndExecute(mediator, callback, networkCallsManager.postGlyphToStream(apiCallback, streamId, glyph));
    }

}
