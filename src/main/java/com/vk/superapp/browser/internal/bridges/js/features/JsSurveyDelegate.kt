/*
 * Answers the page's check, show and decline survey calls once bridge.checkPermission passes.
 * Check and show both load a survey and differ only in isCheck, while decline posts a decline for
 * the current app id. The presenter is optional and can be supplied later through setPresenter.
 * While it is null, every permitted call answers with an empty result instead of calling the API.
 * Loaded surveys go to SurveyLoadedHandler and errors to SurveyLoadErrorHandler, and each
 * subscription is passed to addTo with the presenter's view.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import org.json.JSONObject
import unnamed.BridgePresenter
import unnamed.addTo
import unnamed.superappApi

@Suppress("PrivatePropertyName")
internal class JsSurveyDelegate(
    val bridge: JsVkBrowserCoreBridge,
    private var presenter: BridgePresenter?
) {
    fun checkSurvey(data: String?) {
        val type = JsApiMethodType.CHECK_SURVEY
        if (!bridge.checkPermission(type, data)) return
        loadSurveyData(type, data, isCheck = true)
    }

    fun declineSurvey(data: String?) {
        val type = JsApiMethodType.SURVEY_DECLINE
        if (!bridge.checkPermission(type, data)) return
        // With a presenter, success sends an empty result and failure sends an error back to
        // the page.
        presenter?.let {
            superappApi.survey.surveyDecline(it.getAppId().toInt())
                .subscribe({ bridge.sendEmptyResult(type) }, SurveyLoadErrorHandler(this, type)::invoke)
                .addTo(it.getView())
        } ?: bridge.sendEmptyResult(type)
    }

    fun showSurvey(data: String?) {
        val type = JsApiMethodType.SHOW_SURVEY
        if (!bridge.checkPermission(type, data)) return
        loadSurveyData(type, data, isCheck = false)
    }

    fun setPresenter(presenter: BridgePresenter) {
        this.presenter = presenter
    }

    private fun loadSurveyData(type: JsApiMethodType, data: String?, isCheck: Boolean) {
        // Copying the field into a local keeps one presenter for the whole request, even if
        // setPresenter runs meanwhile.
        val presenter = presenter ?: run {
            bridge.sendEmptyResult(type)
            return
        }
        // A null body leaves testMode null, and a body without test_mode gives false. A body that
        // is not valid JSON makes the JSONObject constructor throw out of this method.
        val testMode = data?.let { JSONObject(it) }?.optBoolean("test_mode", false)
        // The survey request is tagged with the bridge's method key for this request type as its
        // track code.
        superappApi.survey
            .loadSurvey(
                appId = presenter.getAppId().toInt(),
                isCheck = isCheck,
                trackCode = bridge.getMethodKey(type),
                testMode = testMode
            )
            .subscribe(
                SurveyLoadedHandler(presenter)::invoke,
                SurveyLoadErrorHandler(this, type)::invoke
            )
            .addTo(presenter.getView())
    }
}
