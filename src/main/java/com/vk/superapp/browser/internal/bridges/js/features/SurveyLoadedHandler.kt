package com.vk.superapp.browser.internal.bridges.js.features

import org.json.JSONObject
import unnamed.BridgePresenter

/** Hands a loaded survey to the open mini app's screen, which shows it. */
internal class SurveyLoadedHandler(private val presenter: BridgePresenter) {
    fun invoke(survey: JSONObject) {
        presenter.getView()?.showSurvey(survey)
    }
}
