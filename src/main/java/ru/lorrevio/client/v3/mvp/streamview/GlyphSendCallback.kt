/*
 * Implements the glyph-send callback with empty success and error handlers, so the result of
 * sending a glyph is ignored.
 */
package ru.lorrevio.client.v3.mvp.streamview

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as GlyphCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class GlyphSendCallback : GlyphCallback {
    override fun onSuccess() {
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
    }
}
