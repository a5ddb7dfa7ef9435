/*
 * Handles the JS request to allow messages from a group. It parses the group id, requested intents
 * and key into Params, then asks the API which intents are already allowed. It either reports
 * success at once or loads the group and shows a dialog for the missing intents. Confirming the
 * dialog sends the chosen intents to the API and then reports success. Closing it, invalid input
 * or any request error sends a failed AllowMessagesFromGroup event. Every request subscription is
 * added to the shared disposables, and no API request starts while they are null.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.js.bridge.events.EventNames
import org.json.JSONException
import org.json.JSONObject
import unnamed.AllowMessagesFromGroupParams
import unnamed.AllowMessagesFromGroupResponse
import unnamed.CommandParams
import unnamed.EventFailedResponse
import unnamed.JsErrorFactory
import unnamed.JsonArrayUtils
import unnamed.JsonObjectUtils
import unnamed.MessagesFromGroupStatus
import unnamed.MessagesIntent
import unnamed.ServiceLocator
import unnamed.VkUiBaseCommand

/**
 * VkUiAllowMessagesFromGroupCommand — JS API метод, который запрашивает у пользователя
 * разрешение на сообщения от имени группы.
 * При необходимости открывает диалог, а в конце отправляет событие
 * AllowMessagesFromGroup об успехе или ошибке.
 */
internal class VkUiAllowMessagesFromGroupCommand(private val appId: Long) : VkUiBaseCommand() {

    /**
     * Set by handleParams or handleArgs before subscribeMessageStatus runs, which returns quietly
     * while this is null; the dialog and send steps read it again later.
     */
    private var params: Params? = null

    override fun handleParams(data: CommandParams) {
        data as AllowMessagesFromGroupParams
        params = Params(data.groupId(), MessagesIntent.parse(data.intents() ?: emptyList(), data.subscribeIds()), data.key())

        subscribeMessageStatus(data.groupId())
    }

    override fun handleArgs(data: String?) {
        try {
            val json = JSONObject(data)
            // A missing group_id is rejected up front; a present but non-numeric value makes
            // getLong throw, which lands in the catch below.
            if (!json.has("group_id")) {
                bridge?.let {
                    it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.invalidParams(EventNames.AllowMessagesFromGroup, it)))
                }
                return
            }

            // Absent intents become an empty list, while absent subscribe_ids stay null and are
            // passed as null to MessagesIntent.parse.
            val allowedIntents = json.optJSONArray("intents")?.let { JsonArrayUtils.toStringList(it) } ?: emptyList()
            val groupIds = json.optJSONArray("subscribe_ids")?.let { JsonArrayUtils.toLongList(it) }

            params = Params(
                groupId = json.getLong("group_id"),
                intents = MessagesIntent.parse(allowedIntents, groupIds),
                key = JsonObjectUtils.optStringOrNull(json, "key")
            )
            subscribeMessageStatus(json.getLong("group_id"))
        } catch (e: JSONException) {
            bridge?.let {
                it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.invalidParams(EventNames.AllowMessagesFromGroup, it)))
            }
        }
    }

    private fun subscribeMessageStatus(groupId: Long) {
        val session = ServiceLocator.auth().getAuthData()

        val params = params ?: return

        // Ids of zero or below are reported as invalid params before any API call.
        if (groupId < 1) {
            bridge?.let {
                it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.invalidParams(EventNames.AllowMessagesFromGroup, it)))
            }
            return
        }

        val disposables = disposables ?: return

        val request = ServiceLocator.api()
            .messages
            .getAllowStatus(groupId, session.getUserId(), params.intents).subscribe({
                val status = it
                // Success needs the status flag and every requested intent to be in
                // allowedIntents: requesting A and B with only A allowed leaves B, so the dialog
                // path runs.
                if (status.isAllowed() && params.intents.filter { intent -> intent !in status.allowedIntents() }.isEmpty()) {
                    // Все запрошенные разрешения уже выданы, диалог не нужен.
                    onAllowed()
                } else {
                    val request = AllowMessagesRequest()
                    val bridge = bridge
                    // If there is no bridge or checkRequest rejects the request, nothing further
                    // is sent to the page.
                    if (bridge != null && bridge.checkRequest(request)) {
                        loadGroup(groupId, status)
                    }
                }
            }, { error ->
                bridge?.let {
                    it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.fromThrowable(EventNames.AllowMessagesFromGroup, it, error)))
                }
            })

        disposables.add(request)
    }

    private fun loadGroup(groupId: Long, status: MessagesFromGroupStatus) {
        val disposables = disposables ?: return

        val request = ServiceLocator.api()
            .groups
            .getGroup(groupId).subscribe({
                showAllowMessagesDialog(it, status)
            }, { error ->
                bridge?.let {
                    it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.fromThrowable(EventNames.AllowMessagesFromGroup, it, error)))
                }
            })

        disposables.add(request)
    }

    private fun showAllowMessagesDialog(group: WebGroup, status: MessagesFromGroupStatus) {
        val params = params ?: return

        // Only intents not yet allowed go to the dialog, each preset to false: requesting A and B
        // with A already allowed gives a map of B to false.
        val diff = params.intents.filter { it !in status.allowedIntents() }.associateWith { false }
        // The last callback runs when the dialog is closed and sends a failure event.
        ServiceLocator.uiRouter()
            .showMessagesFromGroupDialog(group, diff, { sendAllowMessages(group, it) }, {
                bridge?.let {
                    it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.fromThrowable(EventNames.AllowMessagesFromGroup, it, IllegalStateException("Dialog closed"))))
                }
            })
            .also { _analyticsService?.trackAction("allow_messages_from_group", "show") }
    }

    private fun sendAllowMessages(group: WebGroup, intents: List<MessagesIntent>) {
        val disposables = disposables ?: return

        val request = ServiceLocator.api()
            .messages
            .allowMessagesFromGroup(appId, group.id, intents, params?.key).subscribe({
                onAllowed()
            }, { error ->
                bridge?.let {
                    it.sendEventFailed(EventNames.AllowMessagesFromGroup, EventFailedResponse(error = JsErrorFactory.fromThrowable(EventNames.AllowMessagesFromGroup, it, error)))
                }
            })

        disposables.add(request)
    }

    /**
     * Shared end point of the already-allowed path and the confirmed-dialog path.
     */
    private fun onAllowed() {
        bridge?.sendEventSuccess(EventNames.AllowMessagesFromGroup, AllowMessagesFromGroupResponse(data = AllowMessagesFromGroupResponse.Data(true)))
        _analyticsService?.trackAction("allow_messages_from_group", "allow")
    }

    /**
     * Holds the parsed request; intents come from MessagesIntent.parse over the raw intent names
     * and subscribe ids.
     */
    private data class Params(val groupId: Long, val intents: List<MessagesIntent>, val key: String?)
}
