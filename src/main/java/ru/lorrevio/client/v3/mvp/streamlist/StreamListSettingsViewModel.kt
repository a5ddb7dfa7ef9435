/*
 * Holds the stream-list settings for a screen as observable LiveData, with a loading state beside
 * them. initIfNeed acts once per instance: it restores settings from a saved Bundle if present,
 * otherwise it fetches them through the repository. onSaveInstanceState writes the current
 * settings back under the same key. Picking a variant copies the settings, changes the matching
 * field, publishes the copy and sends it to the repository to save. refresh fetches again.
 */
package ru.lorrevio.client.v3.mvp.streamlist

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.api.ISettingsField
import ru.lorrevio.client.model.api.ISettingsVariant
import ru.lorrevio.client.model.api.IStreamListSettings
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.GetStreamListSettingsResponse
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StreamListRepository
import ru.lorrevio.client.v2.network.api.data.stream.IStreamListSettingsHolder
import unnamed.StreamListListener

class StreamListSettingsViewModel(
        private val streamListRepository: StreamListRepository
) : BaseViewModel() {

    companion object {
        private const val SAVED_STATE_SETTINGS = "SAVED_STATE_SETTINGS"
    }

    val settings = MutableLiveData<GetStreamListSettingsResponse>()

    /**
     * Makes every call to initIfNeed after the first do nothing, so the current settings are not
     * reloaded or overwritten.
     */
    private var initialized = false

    /**
     * Starts as LOADING, so observers see a loading state before initIfNeed has run.
     */
    val loadingState = MutableLiveData<LoadingState>(LoadingState.LOADING)

    private fun loadSettings() {
        loadingState.value = LoadingState.LOADING
        streamListRepository.subscribe(object :
                StreamListListener {
            override fun onSuccess(response: IStreamListSettingsHolder) {
                settings.value = response as GetStreamListSettingsResponse
                loadingState.value = LoadingState.SUCCESS
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadingState.value = LoadingState.ERROR
            }
        })
    }

    private fun saveSettings(settings: IStreamListSettings) {
        streamListRepository.updateSettings(settings, SettingsSaveCallback())
    }

    /**
     * Returns null if no settings are loaded, if the field name is null, or if the name is
     * unknown.
     */
    fun getSettingValue(field: ISettingsField): String? {
        val settings = this.settings.value?.settings ?: return null
        return when (field.name ?: return null) {
            "sorting" -> settings.sortType.type
            "gender" -> settings.gender
            "ageRange" -> settings.ageRange.toString()
            else -> null
        }
    }

    fun initIfNeed(savedInstanceState: Bundle?) {
        if (initialized) {
            return
        }
        initialized = true

        val history = savedInstanceState?.getParcelable<GetStreamListSettingsResponse>(SAVED_STATE_SETTINGS)
        if (history == null) {
            loadSettings()
        } else {
            this.settings.value = history
            loadingState.value = LoadingState.SUCCESS
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Writes nothing while no settings are loaded, so initIfNeed will fetch them instead.
        outState.putParcelable(SAVED_STATE_SETTINGS, settings.value ?: return)
    }

    fun onSelectedVariant(variant: ISettingsVariant?, selectedName: String?) {
        variant ?: return
        selectedName ?: return

        val newSettings =
                settings.value?.copy() ?: return
        // An unknown selectedName changes nothing, but the copy is still published and saved. An
        // ageRange value that is not a number is stored as 0, e.g. "abc" -> 0.
        when (selectedName) {
            "sorting" ->
                newSettings.settings.sortType =
                        IStreamListSettings.SortType.getSortType(variant.value)
            "gender" ->
                newSettings.settings.gender = variant.value
            "ageRange" ->
                newSettings.settings.ageRange = variant.value.toIntOrNull() ?: 0
        }

        settings.value = newSettings

        saveSettings(newSettings.settings)
    }

    fun refresh() {
        loadSettings()
    }
}
