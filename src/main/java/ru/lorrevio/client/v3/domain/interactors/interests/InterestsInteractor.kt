/*
 * Declares what an interests screen model exposes: LiveData streams for current, suggested and
 * newly added interests, change and loading state, and whether the user has own interests, plus
 * operations to add, remove and save an interest and to reload suggestions.
 */
package ru.lorrevio.client.v3.domain.interactors.interests

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState

interface InterestsInteractor {

    val interests : LiveData<List<IInterest>>
    val addInterest: EventLiveData<IInterest>
    val interestsList: List<IInterest>
    val interestsWasChanged: LiveData<Boolean>
    val suggestedInterests: LiveData<List<IInterest>>
    val viewState: LiveData<InterestsState>
    val hasOwnInterests : LiveData<Boolean>

    fun addInterest(interest: IInterest)
    fun removeInterest(interest: IInterest)
    fun isSaveInterestEnabled() : Boolean
    fun saveInterest(interestString : String)
    fun fetchSuggestedInterests()
}
