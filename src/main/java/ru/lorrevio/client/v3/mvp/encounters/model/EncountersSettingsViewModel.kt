package ru.lorrevio.client.v3.mvp.encounters.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v3.domain.controller.EncountersController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

/**
 * Encounters settings screen: holds the encounters preferences and the screen's state; a back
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

    override val preferences: LiveData<IEncountersPrefs?>
        get() = preferencesData

    override fun getEncountersPrefs(): LiveData<IEncountersPrefs?> = preferencesData

    fun onBackClick() {
        (state as MutableLiveData).value = EncountersSettingsState.CLOSED
    }
}
