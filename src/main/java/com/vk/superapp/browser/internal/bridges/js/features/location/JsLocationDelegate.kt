/*
 * Serves the location-related JavaScript bridge calls: requesting the location permission,
 * reporting its status, running the geodata command and setting a location string. Each handler is
 * gated by the bridge's checkPermission. Handlers that need an Android context report
 * INACTIVE_SCREEN when the bridge has none. Work that touches services, namely the GEO command and
 * setLocation, is posted to the UI thread.
 */
package com.vk.superapp.browser.internal.bridges.js.features.location

import com.vk.permission.PermissionHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.BridgeRequestHandler
import unnamed.PermissionStates

internal class JsLocationDelegate(private val bridge: JsVkBrowserCoreBridge) {

    private companion object {
        const val MAIN_APP_ID = 7787814L
        const val BIM_ID = 7058363L
        const val COMMUNITIES_APP_ID = 7787819L
        const val RN_APP_ID = 8061227L

        /**
         * Only apps whose id is in this array may request the location permission through
         * allowLocationPermission.
         */
        @Deprecated("Hardcoded list of apps allowed to request the location permission.")
        val allowedAppIds = arrayOf(MAIN_APP_ID, BIM_ID, COMMUNITIES_APP_ID, RN_APP_ID)
    }

    fun allowLocationPermission(data: String?) {
        val type = JsApiMethodType.ALLOW_LOCATION_PERMISSION
        // A null appId, meaning no services are available, is treated like an unlisted app and
        // gets ACCESS_DENIED. The app-id check runs before checkPermission.
        val appId = bridge.servicesOrNull()?.appId

        if (appId != null && appId in allowedAppIds) {
            if (!bridge.checkPermission(type, data)) return
            // When the bridge has no context, the elvis branch reports INACTIVE_SCREEN. Otherwise
            // the result of the system prompt is sent back asynchronously through onGranted or
            // onDenied.
            bridge.context?.let { context ->
                val permissionHelper = PermissionHelper
                permissionHelper.requestPermissions(
                    context = context,
                    permissions = permissionHelper.locationPermissions(),
                    onGranted = {
                        bridge.sendSuccess(JsApiMethodType.ALLOW_LOCATION_PERMISSION, BridgeRequestHandler.success())
                    },
                    onDenied = {
                        bridge.reportError(JsApiMethodType.ALLOW_LOCATION_PERMISSION, VkAppsErrors.Client.USER_DENIED)
                    }
                )
            } ?: bridge.reportError(type, VkAppsErrors.Client.INACTIVE_SCREEN)
        } else {
            bridge.reportError(type, VkAppsErrors.Client.ACCESS_DENIED)
        }
    }

    fun getGeodata(data: String?) {
        // The call is logged before the permission check, so denied calls are counted too.
        bridge.servicesOrNull()?.analytics?.logMethodCall(JsApiMethodType.GET_GEODATA.methodName)
        if (!bridge.checkPermission(JsApiMethodType.GET_GEODATA, data)) return
        ThreadUtils.runOnUiThread {
            // The raw request string is passed unchanged to the GEO command. If services, the
            // controller or the command are absent, nothing is executed.
            bridge.servicesOrNull()?.commandsController?.getCommand(VkUiCommand.GEO)?.execute(data)
        }
    }

    fun checkLocationPermission(data: String?) {
        val type = JsApiMethodType.CHECK_LOCATION_PERMISSION
        if (!bridge.checkPermission(type, data)) return

        val context = bridge.context
        if (context == null) {
            bridge.reportError(type, VkAppsErrors.Client.INACTIVE_SCREEN)
            return
        }

        val permissionHelper = PermissionHelper
        // Both outcomes are success replies and differ only in the PermissionStates value placed
        // under "result".
        if (permissionHelper.hasPermissions(context, permissionHelper.locationPermissions())) {
            // granted
            val result = JSONObject().put("result", PermissionStates.value(1))
            bridge.sendSuccess(type, result)
        } else {
            // disabled
            val result = JSONObject().put("result", PermissionStates.value(2))
            bridge.sendSuccess(type, result)
        }
    }

    fun setLocation(data: String?) {
        bridge.servicesOrNull()?.analytics?.logMethodCall(JsApiMethodType.SET_LOCATION.methodName)

        val type = JsApiMethodType.SET_LOCATION
        if (!bridge.checkPermission(type, data)) return

        try {
            val json = JSONObject(data)
            // The key must be present, but its value may be blank.
            if (!json.has("location")) {
                bridge.reportError(type, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }

            val location = json.optString("location")
            ThreadUtils.runOnUiThread {
                // A blank value clears the location, so {"location": ""} leads to
                // setLocation(null). The success reply is sent on the UI thread right after the
                // update.
                bridge.servicesOrNull()?.setLocation(if (location.isNullOrBlank()) null else location)
                bridge.sendSuccess(JsApiMethodType.SET_LOCATION, BridgeRequestHandler.success())
            }
        } catch (ignored: JSONException) {
            // A malformed body gives INVALID_PARAMS, while a well-formed body without "location"
            // gives MISSING_PARAMS.
            bridge.reportError(JsApiMethodType.SET_LOCATION, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }
}
