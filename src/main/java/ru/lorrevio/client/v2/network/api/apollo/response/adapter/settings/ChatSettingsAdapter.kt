/*
 * Wraps a chat settings query result as IChatSettings, copying the auto-delete contact day count
 * once at construction.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings

import ru.lorrevio.client.model.api.graphql.settings.IChatSettings

import unnamed.ChatSettingsQuery

class ChatSettingsAdapter internal constructor(
    data: ChatSettingsQuery.Data
) : IChatSettings {

    override val autoDeleteContactInDays: Int = data.my.settings.chat.autoDeleteContactInDays
}
