/*
 * Finds a notice action by id, checking payload action, action button, then auxiliary button;
 * first match wins, otherwise null.
 */
@file:JvmName("INoticeKt")

package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.ActionId

fun INotice.findAction(actionId: ActionId): Action? {
    return listOf(
        payload?.action,
        payload?.actionBtn?.action,
        payload?.auxBtn?.action
    ).firstOrNull { it?.actionId == actionId }
}
