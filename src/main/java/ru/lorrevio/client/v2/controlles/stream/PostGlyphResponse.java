/*
 * Delivers the result of a glyph post to the PostGlyphCallback that StreamGlyphController bound
 * for it. This response object unbinds the callback from the controller, then calls onSuccess or
 * onFail on it.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class PostGlyphResponse extends BaseController.ControllerApiResponse<Void> {

    public final StreamGlyphController controller;

    public PostGlyphResponse(StreamGlyphController controller, ViewMediator mediator) {
        // ControllerApiResponse is an inner class of BaseController, so the controller instance
        // must be named as the enclosing object.
        controller.super(mediator);

        this.controller = controller;
    }

    @Override
    public void onApiResponse(Void aVoid) {
        //All is ok, successful post
        Callbacks.PostGlyphCallback callback = (Callbacks.PostGlyphCallback) controller.unbindResponseCallback(this,
                Callbacks.PostGlyphCallback.class);

        if(callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo info) {
        // For resolvable errors this method neither unbinds nor notifies the callback; only an
        // unresolvable error unbinds it and reports failure.
        if (!info.isResolvable()) {
            Callbacks.PostGlyphCallback callback = (Callbacks.PostGlyphCallback)
                    controller.unbindResponseCallback(this, Callbacks.PostGlyphCallback.class);

            if(null != callback) {
                callback.onFail();
            }
        }
    }
}
