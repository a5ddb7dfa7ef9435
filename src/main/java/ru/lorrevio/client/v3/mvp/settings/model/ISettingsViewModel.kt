/*
 * Contract for the main settings view model: fetchSettings fills the observed settings list, and
 * the view starts developer mode and logout.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData

import java.util.ArrayList

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v3.ui.settings.adapter.SettingItem

interface ISettingsViewModel {
    val settingsList: LiveData<ArrayList<SettingItem>>
    val viewState: LiveData<SettingsViewModel.SettingsState>
    /**
     * A plain Boolean rather than LiveData, so it is read when asked for and sends no updates.
     */
    val isDeveloperActive : Boolean
    val expectationLiveData: LiveData<Boolean>

    fun fetchSettings()
    fun enableDeveloperMode()
    fun logOut(startPoint: NavigationStartPoint)
}
