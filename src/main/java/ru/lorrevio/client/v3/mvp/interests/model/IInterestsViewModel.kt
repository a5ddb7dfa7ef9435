/*
 * Describes the interests view model: the user's interests as a plain list and as LiveData, search
 * results, suggestions, change flags and screen state, with calls to search, add, remove and save
 * interests.
 */
package ru.lorrevio.client.v3.mvp.interests.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IInterest

interface IInterestsViewModel {

    /** Список всех интересов пользователя.
     * */
    val interestsList: List<IInterest>
    /**
     * Список всех интересов пользователя.
     * */
    val interests: LiveData<List<IInterest>>

    val searchInterests: LiveData<List<IInterest>>

    val hasOwnInterests: LiveData<Boolean>

    val interestsWasChanged: LiveData<Boolean>

    /**
     * Состояние экрана
     * */
    val viewState: LiveData<InterestsViewModel.InterestsState>

    fun searchInterests(query: String)

    val suggestedInterests: LiveData<List<IInterest>>

    fun addInterest(interest: IInterest)

    fun removeInterest(interest: IInterest)

    val addInterest: LiveData<IInterest>

    fun saveInterest(text: String)

    /**
     * Accepts a nullable id, so implementations must handle a null id.
     */
    fun isInterestAlreadyInList(id: Int?): Boolean

    val isSaveEnabled: Boolean
}
