/*
 * Contract for the view model behind a screen with one selectable setting. The view passes its
 * arguments and a Context to extractParams, then observes the title, description, enabled flag,
 * values and screen state.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData

import ru.lorrevio.client.core.settings.SettingCategory
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

interface ISelectableSettingViewModel {
    val title: LiveData<String>
    val description: LiveData<String>
    val isEnabled: LiveData<Boolean>
    val values: LiveData<List<SettingSelectableValue>>
    val viewState: LiveData<SelectableSettingViewModel.SelectableSettingState>

    fun extractParams(arguments: Bundle?, context: Context)
    /**
     * Takes a Boolean, so the setting is set on or off.
     */
    fun setValue(value: Boolean)
    fun getSettingCategory() : SettingCategory?
    fun setSettingCategory(category: SettingCategory?)
}
