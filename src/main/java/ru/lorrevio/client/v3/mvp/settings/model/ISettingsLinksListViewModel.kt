/*
 * Contract for a view model that shows a titled list of LinkInfo entries for one setting category.
 * extractParams reads the screen arguments, and the category can be read or replaced.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import android.os.Bundle

import androidx.lifecycle.LiveData

import ru.lorrevio.client.core.settings.SettingCategory

interface ISettingsLinksListViewModel {
    val title: LiveData<String>
    val description: LiveData<String>
    val values: LiveData<List<LinkInfo>>
    val viewState: LiveData<SettingsLinksListViewModel.SettingsLinksListState>

    fun extractParams(arguments: Bundle?)
    fun getSettingCategory(): SettingCategory?
    fun setSettingCategory(category: SettingCategory?)
}
