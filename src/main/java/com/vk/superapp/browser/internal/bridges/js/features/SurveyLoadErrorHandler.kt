package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

/** Reports a survey that failed to load to the mini app, as the failure of the call [type]. */
internal class SurveyLoadErrorHandler(
    private val delegate: JsSurveyDelegate,
    private val type: JsApiMethodType,
) {
    fun invoke(error: Throwable) {
        delegate.bridge.sendError(type, error)
    }
}
