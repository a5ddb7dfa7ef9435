package ru.lorrevio.client.v2.data.source.local.account.sp

import android.content.Context
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSetting
import ru.lorrevio.client.v3.ui.settings.developer.DeveloperSettingVariant

class DeveloperSettingsPrefs(context: Context) : BasePreferences(context, "developer_settings_prefs") {

    fun getSettingVariant(setting: DeveloperSetting): DeveloperSettingVariant {
        // A missing key gives the default variant's value (the group's first). A stored value that
        // findByValue does not recognise also falls back to the default variant.
        return storage.getString(setting.sharedPrefsName, setting.variantsGroup.variants.first().value)!!
            .let { DeveloperSettingVariant.findByValue(it) } ?: setting.variantsGroup.variants.first()
    }

    fun setSettingVariant(setting: DeveloperSetting, value: DeveloperSettingVariant) {
        storage.putString(setting.sharedPrefsName, value.value)
    }
}
