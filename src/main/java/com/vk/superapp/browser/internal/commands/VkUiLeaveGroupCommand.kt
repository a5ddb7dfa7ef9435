/*
 * Handles the page's leave-group request by first loading short info for group_id. If the member
 * status equals ADMIN_ID, the user gets a dialog whose positive button sends the leave request.
 * Any other status reports success at once without a leave call. Results and errors go back
 * through the bridge tagged LEAVE_GROUP, and each request is added to the shared disposables.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.api.dto.group.WebGroupShortInfo
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger

import org.json.JSONObject

import unnamed.JsVkBrowserBaseCommand
import unnamed.LeaveGroupCancelListener
import unnamed.LeaveGroupDismissListener
import unnamed.ServiceLocator
import unnamed.SuperappDialog

internal class VkUiLeaveGroupCommand : JsVkBrowserBaseCommand() {

    override fun execute(args: String?) {
        // Null args return without sending any bridge event.
        if (args == null) return

        try {
            val json = JSONObject(args)
            // A missing or non-numeric group_id throws here, and the catch below reports it as
            // invalid params.
            val groupId = json.getLong("group_id")
            fetchGroupInfo(groupId)
        } catch (e: Exception) {
            getBridge()?.sendEventFailed(JsApiMethodType.LEAVE_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }

    private fun fetchGroupInfo(groupId: Long) {
        val disposable = ServiceLocator.api().groups.getGroupShortInfo(groupId)
            .subscribe(
                {
                    if (it.getMemberStatus() == ADMIN_ID) {
                        showLeaveGroupDialog(it)
                    } else {
                        sendLeaveGroupResult()
                    }
                },
                { throwable ->
                    getBridge()?.sendThrowable(JsApiMethodType.LEAVE_GROUP, throwable)
                }
            )
        getDisposables()?.add(disposable)
    }

    private fun leaveGroup(groupId: Long) {
        val disposable = ServiceLocator.api().groups.leaveGroup(groupId)
            .subscribe(
                { result ->
                    if (result) {
                        sendLeaveGroupResult()
                    } else {
                        // The request completed but returned false, which is reported as an
                        // unknown error rather than as a throwable.
                        getBridge()?.sendEventFailed(JsApiMethodType.LEAVE_GROUP, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                },
                { throwable ->
                    getBridge()?.sendThrowable(JsApiMethodType.LEAVE_GROUP, throwable)
                }
            )
        getDisposables()?.add(disposable)
    }

    private fun sendLeaveGroupResult() {
        getBridge()?.sendEventSuccess(JsApiMethodType.LEAVE_GROUP, JSONObject().put("result", true))
    }

    private fun showLeaveGroupDialog(groupShortInfo: WebGroupShortInfo) {
        // Without a bridge context, no dialog is shown and nothing is sent to the page.
        getBridge()?.context?.let { context ->
            ServiceLocator.uiRouter().showDialog(
                SuperappDialog.Builder()
                    .setImage(groupShortInfo.getPhoto().getImageByWidth(200)?.url, true)
                    .setTitle(groupShortInfo.getGroup().name)
                    .setSubtitle(context.getString(R.string.vk_apps_leave_group_subtitle))
                    .setPositiveButton(
                        context.getString(R.string.vk_apps_leave_group),
                        { leaveGroup(groupShortInfo.getGroup().id) }
                    )
                    .setNegativeButton(
                        context.getString(R.string.vk_apps_cancel_request),
                        LeaveGroupCancelListener(this)
                    )
                    .setOnDismissListener(LeaveGroupDismissListener(this))
                    .build()
            )
        }
    }

    companion object {
        /**
         * Member status value checked in fetchGroupInfo; only this value leads to the leave
         * dialog.
         */
        private const val ADMIN_ID = 1
    }
}
