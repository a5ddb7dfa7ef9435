/*
 * Keeps an interests selection for a search filter in memory, seeded from the constructor list,
 * and never saves anything to the server. On creation it publishes the list and the idle state. It
 * then asks the controller for the user's own interests to use as suggestions, and falls back to
 * recommended ones when those are missing, empty or fail to load. Add and remove edit only the
 * local list and set a change flag. Add also fires a one-shot event with the added item.
 */
package ru.lorrevio.client.v3.domain.interactors.interests

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import ru.lorrevio.client.v3.domain.controller.InterestsController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState.STATE_IDLE
import unnamed.DataCallback

class SearchFilterInterestsInteractor(
        initialInterests : List<IInterest>,
        private val interestsController : InterestsController
) : InterestsInteractor {

    /**
     * The constructor list is copied here. interests holds this same object, so add and remove
     * change what observers already got but never post a new value to interests.
     */
    override val interestsList = LinkedList<IInterest>(initialInterests)
    override val interests = MutableLiveData<List<IInterest>>()
    override val addInterest
        get() = addedInterest
    private val addedInterest = EventLiveData<IInterest>()
    override val interestsWasChanged = MutableLiveData<Boolean>()
    override val suggestedInterests = MutableLiveData<List<IInterest>>()
    override val viewState = MutableLiveData<InterestsState>()
    override val hasOwnInterests = MutableLiveData<Boolean>()

    init {
        interests.value = interestsList
        viewState.value = STATE_IDLE
        fetchSuggestedInterests()
    }

    private fun loadPopularInterests() {
        interestsController.getRecommendedInterests(object : DataCallback<IInterestsList> {
            override fun onSuccess(response: IInterestsList?) {
                // A null or empty response sets suggestions to an empty list instead of keeping
                // the earlier value.
                if (response?.interests == null || response.interests!!.isEmpty()) {
                    suggestedInterests.value = emptyList()
                    return
                }
                suggestedInterests.value = response.interests
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })
    }

    override fun addInterest(interest: IInterest) {
        interestsList.add(interest)
        interestsWasChanged.value = true
        addedInterest.setValue(interest)
    }

    override fun removeInterest(interest: IInterest) {
        interestsList.remove(interest)
        interestsWasChanged.value = true
    }

    override fun isSaveInterestEnabled() = false

    override fun saveInterest(interestString: String) {
        //ничего не делаем, просто заглушка так как в рамках фильтра поиска сохранение интереса не нужно
    }

    override fun fetchSuggestedInterests() {
        interestsController.getInterests(object: DataCallback<IInterestsList> {
            override fun onSuccess(response: IInterestsList?) {
                // Own interests count only when the list is non-empty. An empty or missing list
                // sets hasOwnInterests false and starts a second request for recommended
                // interests, so suggestions arrive only after two round trips.
                if(response?.interests != null && response.interests!!.isNotEmpty()) {
                    hasOwnInterests.value = true
                    suggestedInterests.value = response.interests
                } else {
                    hasOwnInterests.value = false
                    loadPopularInterests()
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                loadPopularInterests()
            }
        })
    }
}
