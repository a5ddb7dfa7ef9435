package ru.lorrevio.client.v3.mvp.encounters.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.network.api.data.IEncountersPrefs
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

/**
 * Encounters search settings as the screens that depend on them read them.
 */
interface IEncountersSettingsViewModel {

    /**
     * The current encounters preferences; null until they are known.
     */
    val preferences: LiveData<IEncountersPrefs?>

    fun getEncountersPrefs(): LiveData<IEncountersPrefs?>

    /** The answer to [save]: true once the server kept the preferences. */
    val saveResult: EventLiveData<Boolean>

    /** The preferences with the ages [from] to [to]; they are kept by [save]. */
    fun changeAges(from: Int, to: Int)

    /** The preferences with the looked-for [gender] code; it is kept by [save]. */
    fun changeGender(gender: String)

    fun save()
}
