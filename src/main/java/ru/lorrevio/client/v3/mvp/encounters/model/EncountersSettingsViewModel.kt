package ru.lorrevio.client.v3.mvp.encounters.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.model.api.v6.AgeRange
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.EncountersPrefsResponse
import ru.lorrevio.client.v3.domain.controller.EncountersController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Encounters settings screen: holds the encounters preferences (loaded from the server when the
 * model is made, then changed by the screen's pickers until saved) and the screen's state; a back
 * click with no picker open closes the screen.
 */
class EncountersSettingsViewModel @Inject constructor(
    private val controller: EncountersController
) : BaseViewModel(), IEncountersSettingsViewModel {

    enum class EncountersSettingsState {
        SHOWN,
        CLOSED
    }

    private val preferencesData = MutableLiveData<IEncountersPrefs?>()

    val state: LiveData<EncountersSettingsState> = MutableLiveData(EncountersSettingsState.SHOWN)

    init {
        // The preferences the server keeps for the account; they stay null when it can't answer.
        controller.getEncountersPrefs(object : Callbacks.EncountersPrefsLoadCallback {
            override fun onEncountersPrefsLoaded(encountersPrefs: IEncountersPrefs?) = preferencesData.postValue(encountersPrefs)

            override fun onEncountersPrefsError() {}
        })
    }

    override val preferences: LiveData<IEncountersPrefs?>
        get() = preferencesData

    override fun getEncountersPrefs(): LiveData<IEncountersPrefs?> = preferencesData

    override val saveResult = EventLiveData<Boolean>()

    override fun changeAges(from: Int, to: Int) = change(AgeRange(from, to), null)

    override fun changeGender(gender: String) = change(null, gender)

    private fun change(ageRange: AgeRange?, gender: String?) {
        val p = preferencesData.value ?: return
        preferencesData.value = EncountersPrefsResponse(p.location, p.locationName, ageRange ?: p.ageRange,
            gender ?: p.gender, p.heightRange, p.isNearMe())
    }

    /** Saves the shown preferences on the server. */
    override fun save() {
        val prefs = preferencesData.value ?: return
        controller.saveEncountersPrefs(prefs, object : Callbacks.EncountersPrefsSaveCallback {
            override fun onEncountersPrefsSaved() = saveResult.dispatchAsync(true)

            override fun onEncountersPrefSaveFailed() = saveResult.dispatchAsync(false)
        })
    }

    fun onBackClick() {
        (state as MutableLiveData).value = EncountersSettingsState.CLOSED
    }
}
