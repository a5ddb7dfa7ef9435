package ru.lorrevio.client.v3.mvp.encounters.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v3.domain.controller.EncountersController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

/**
 * Encounters settings screen: holds the encounters preferences (loaded from the server when the
 * model is made) and the screen's state; a back click with no picker open closes the screen.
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

    fun onBackClick() {
        (state as MutableLiveData).value = EncountersSettingsState.CLOSED
    }
}
