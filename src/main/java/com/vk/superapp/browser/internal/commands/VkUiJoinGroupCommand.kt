/*
 * Handles the page's join-group request. It validates group_id and asks the API whether the
 * current user already belongs to the group, reporting success at once if so. Otherwise it loads
 * the group, rejects join-restricted groups and shows a confirmation sheet; confirming sends the
 * join request, calls ServiceLocator.onGroupJoined, then reports success. Each network step is
 * added to the shared disposables, and each failure goes back through the bridge tagged
 * JOIN_GROUP.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

import org.json.JSONException
import org.json.JSONObject

import unnamed.JsVkBrowserBaseCommand
import unnamed.ServiceLocator

internal class VkUiJoinGroupCommand(private val fragment: Fragment) : JsVkBrowserBaseCommand() {

    override fun execute(args: String?) {
        try {
            // Null args become an empty object, so they land in the missing-params branch instead
            // of throwing.
            val jsonObject = JSONObject(args ?: "{}")
            when {
                !jsonObject.has("group_id") -> {
                    getBridge()?.sendEventFailed(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.MISSING_PARAMS)
                }

                // A non-numeric group_id makes getLong throw JSONException, which the catch below
                // reports as invalid params; 0 and negative ids are rejected here.
                jsonObject.getLong("group_id") <= 0 -> {
                    getBridge()?.sendEventFailed(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
                }

                else -> {
                    checkAndJoinGroup(jsonObject.getLong("group_id"))
                }
            }
        } catch (e: JSONException) {
            getBridge()?.sendEventFailed(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    private fun checkAndJoinGroup(groupId: Long) {
        // Only the user id from this auth data is used, for the membership check.
        val schedulers = ServiceLocator.auth().getAuthData()
        getDisposables()?.add(
            ServiceLocator.api().groups.isGroupMember(groupId, schedulers.getUserId()).subscribe({
                if (it) sendJoinGroupResult()
                else fetchAndJoinGroup(groupId)
            }, {
                // API error code 15 is reported to the page as invalid parameters
                if (it is VKApiExecutionException && it.code == 15) {
                    getBridge()?.sendEventFailed(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
                } else {
                    getBridge()?.sendThrowable(JsApiMethodType.JOIN_GROUP, it)
                }
            })
        )
    }

    private fun fetchAndJoinGroup(groupId: Long) {
        getDisposables()?.add(
            ServiceLocator.api().groups.getGroup(groupId).subscribe({
                // Restricted groups fail without showing the sheet; return@subscribe leaves only
                // this lambda.
                if (it.isJoinRestricted()) {
                    getBridge()?.sendEventFailed(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
                    return@subscribe
                }
                showJoinGroupSheet(it)
            }, { getBridge()?.sendThrowable(JsApiMethodType.JOIN_GROUP, it) })
        )
    }

    private fun showJoinGroupSheet(it: WebGroup) {
        // Only a confirm callback is passed here, so this code sends no bridge event if the user
        // does not confirm.
        ServiceLocator.uiRouter().showConfirmation(
            SuperappUiRouterBridge.ConfirmationRequest.Group(it),
            { checkGroupMembership(it) }
        )
        getAnalytics()?.trackEvent("join_group", "show")
    }

    private fun checkGroupMembership(webGroup: WebGroup) {
        getDisposables()?.add(
            ServiceLocator.api().groups.joinGroup(webGroup.id, false).doOnSuccess {
                ServiceLocator.onGroupJoined()
            }.subscribe({
                sendJoinGroupResult()
            }, { getBridge()?.sendThrowable(JsApiMethodType.JOIN_GROUP, it) })
        )
    }

    private fun sendJoinGroupResult() {
        val response = JSONObject().apply {
            put("result", true)
        }
        getBridge()?.sendEventSuccess(JsApiMethodType.JOIN_GROUP, response)
    }
}
