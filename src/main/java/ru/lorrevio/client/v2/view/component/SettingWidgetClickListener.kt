/*
 * Callback receiving a clicked setting field together with the variant chosen for it.
 */
package ru.lorrevio.client.v2.view.component

import ru.lorrevio.client.v2.formbuilder.model.v6.SettingsField

interface SettingWidgetClickListener {

    fun onSettingWidgetClick(
        setting: SettingsField,
        selectedVariant: String
    )

}
