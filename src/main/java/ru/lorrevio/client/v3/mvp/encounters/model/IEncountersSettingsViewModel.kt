package ru.lorrevio.client.v3.mvp.encounters.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs

/**
 * Encounters search settings as the screens that depend on them read them.
 */
interface IEncountersSettingsViewModel {

    /**
     * The current encounters preferences; null until they are known.
     */
    val preferences: LiveData<IEncountersPrefs?>

    fun getEncountersPrefs(): LiveData<IEncountersPrefs?>
}
