/*
 * Handles the bridge request that opens a community widget preview. It reads group, widget and app
 * fields from the JSON command, then fetches the widget and the group together. From both results
 * it builds a preview screen. Failures go back through the bridge as errors, and no success result
 * is sent here.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import unnamed.BaseBridgeCommand
import unnamed.CommunityWidgetPreview
import unnamed.ServiceLocator

internal class VkUiShowCommunityWidgetCommand : BaseBridgeCommand() {

    override fun handle(command: String) {
        try {
            val json = JSONObject(command)
            // Any missing or mistyped field throws JSONException, which the catch at the end
            // reports as INVALID_PARAMS.
            val groupId = json.getLong("group_id")
            val widgetType = json.getString("type")
            val widgetCode = json.getString("code")
            val appId = json.getLong("app_id")
            val name = json.getString("app_name")
            val url = json.getString("app_icon")

            // If disposables() returns null, the safe call skips evaluating its argument, so
            // neither request is made and nothing is reported. zip emits only when both requests
            // succeed, and either failure goes to the error lambda.
            disposables()?.add(
                Single.zip(
                    ServiceLocator.superappApi().apps().getCommunityWidget(groupId, appId, widgetCode, widgetType),
                    ServiceLocator.api().groups.getGroup(groupId),
                    ::Pair
                ).subscribe({
                    val (widgetInfo, group) = it
                    ServiceLocator.uiRouter().openScreen(
                        CommunityWidgetPreview(
                            widgetJson = widgetInfo.toString(),
                            appName = name,
                            appIconUrl = url,
                            communityName = group.name,
                            groupId = groupId,
                            appId = appId,
                            widgetCode = widgetCode,
                            widgetType = widgetType
                        ), 113
                    )
                }) {
                    // Only VKApiExecutionException supplies a JSON error payload; any other
                    // throwable is reported with a null payload.
                    val error = when {
                        it is VKApiExecutionException -> it.toJson()
                        else -> null
                    }
                    // API access errors map to ACCESS_DENIED; every other failure, including
                    // non-API throwables, maps to INVALID_PARAMS.
                    val errorType = if ((it as? VKApiExecutionException)?.isAccessError() == true)
                        VkAppsErrors.Client.ACCESS_DENIED else VkAppsErrors.Client.INVALID_PARAMS
                    bridge()?.reportError(JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX, errorType, error)
                }
            )
        } catch (e: JSONException) {
            bridge()?.reportError(JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
