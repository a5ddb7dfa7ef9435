package ru.lorrevio.client.model.api.graphql.settings

/**
 * The account's settings from GraphQL: its do-not-disturb setting.
 */
interface IMySettings {
    val dndSettings: DndSetting
}
