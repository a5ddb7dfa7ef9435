package ru.lorrevio.client.model.api.graphql.settings

/**
 * The account's chat settings from GraphQL: after how many days a contact is deleted automatically.
 */
interface IChatSettings {
    val autoDeleteContactInDays: Int
}
