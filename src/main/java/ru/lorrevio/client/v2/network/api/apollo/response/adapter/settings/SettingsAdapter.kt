/*
 * Adapts a settings query result to IMySettings, building the do-not-disturb setting lazily on
 * first access and reusing that same value afterwards.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings

import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.model.api.graphql.settings.DndSetting
import ru.lorrevio.client.model.api.graphql.settings.IMySettings
import ru.lorrevio.client.model.api.v6.DndTime

import unnamed.MySettingsQuery

class SettingsAdapter constructor(
    private val data: MySettingsQuery.Data
) : IMySettings {
    /**
     * Reading dndSettings here means printing the adapter triggers the lazy build.
     */
    override fun toString(): String =
        SettingsAdapter::class.simpleName + "(dndSettings=" + dndSettings + ")"

    /**
     * A missing dnd block still yields a DndSetting: the mode is looked up from an empty string
     * and both times get null hours and minutes.
     */
    override val dndSettings: DndSetting by lazy {
        val dnd = data.my.settings.main.dndSettings

        DndSetting(
            DndMode.safeValueOf(dnd?.mode ?: ""),
            DndTime(dnd?.timeFrom?.hours, dnd?.timeFrom?.minutes),
            DndTime(dnd?.timeTo?.hours, dnd?.timeTo?.minutes)
        )
    }
}
