/*
 * Translates texts for the page. The body must be present and pass checkRequest. texts is read
 * from either a JSON array or a comma-separated string, and translation_language is required. The
 * translations API reply is sent back as the translated texts plus the source language, and
 * failures go through failWithError. The subscription is stored in the view's disposables when a
 * view exists. Any exception during parsing or call setup is reported as INVALID_PARAMS and
 * logged.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.api.generated.translations.dto.TranslationsTranslateResponseDto
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsonArrayReader
import unnamed.JsonArrayWriter
import unnamed.superappApi

@Suppress("PrivatePropertyName")
internal class JsTranslationsDelegate(
    private val bridge: JsVkBrowserBridge
) {
    fun translate(data: String?) {
        // A null body is rejected before checkRequest, so it is reported as MISSING_PARAMS rather
        // than INVALID_PARAMS.
        if (data == null) {
            bridge.reportError(JsApiMethodType.TRANSLATE, VkAppsErrors.Client.MISSING_PARAMS)
            return
        }
        val type = JsApiMethodType.TRANSLATE
        if (!bridge.checkRequest(type, data)) return

        try {
            val jsonData = JSONObject(data)
            // jsonData["texts"] throws JSONException when the key is missing, and the catch turns
            // that into INVALID_PARAMS. A string such as "a,,b" becomes [a, b] because empty
            // pieces are filtered out.
            val texts = when (val textsArray = jsonData["texts"]) {
                is JSONArray -> JsonArrayReader.toStringList(textsArray)
                is String -> textsArray.split(",").filter { it.isNotEmpty() }
                else -> {
                    bridge.reportError(type, VkAppsErrors.Client.INVALID_PARAMS)
                    return
                }
            }
            // getString throws when translation_language is absent, which also ends in
            // INVALID_PARAMS.
            val translationLanguage = jsonData.getString("translation_language")
            val onSuccess: (TranslationsTranslateResponseDto) -> Unit = { response ->
                JSONObject().apply {
                    // A null texts list puts null, which JSONObject.put treats as removing the
                    // key, so the reply can lack texts.
                    put("texts", response.texts?.let(JsonArrayWriter::fromList))
                    put("source_lang", response.sourceLang)
                    bridge.reportSuccess(type, this)
                }
            }
            val onError: (Throwable) -> Unit = { e ->
                bridge.failWithError(JsApiMethodType.TRANSLATE, e)
            }
            val disposable = superappApi.translations.translate(
                texts = texts,
                translationLanguage = translationLanguage
            )
                .subscribe(onSuccess, onError)
            // With no presenter or view, the disposable is not kept anywhere, but the request
            // still runs.
            bridge.presenter?.getView()?.disposables?.add(disposable)
        } catch (e: Exception) {
            bridge.reportError(JsApiMethodType.TRANSLATE, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }
}
