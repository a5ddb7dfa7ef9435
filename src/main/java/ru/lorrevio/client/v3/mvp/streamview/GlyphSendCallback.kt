package ru.lorrevio.client.v3.mvp.streamview

import unnamed.GlyphCallback
import unnamed.ProcessErrorInfo

/**
 * Results are discarded: a glyph send has no success or error handling.
 */
class GlyphSendCallback : GlyphCallback {
    override fun onSuccess() {
    }

    override fun onError(processErrorInfo: ProcessErrorInfo?) {
    }
}
