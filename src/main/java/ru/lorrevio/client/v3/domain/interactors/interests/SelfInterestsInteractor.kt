/*
 * Backs the user's own interests on the server. Add and remove call the controller and change the
 * local list only in its success callback. Creation starts two independent requests: the user's
 * interests, which decide the loading, idle or error state, and recommended interests, which
 * become suggestions. Either callback may finish first. Each created interest is announced once
 * through the event stream, and each confirmed change sets interestsWasChanged.
 */
package ru.lorrevio.client.v3.domain.interactors.interests

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import ru.lorrevio.client.v3.domain.controller.InterestsController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState.STATE_ERROR
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState.STATE_IDLE
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel.InterestsState.STATE_LOADING
import unnamed.DataCallback

class SelfInterestsInteractor(
        private val interestsController : InterestsController
) : InterestsInteractor {

    override val interestsList = LinkedList<IInterest>()
    override val interests = MutableLiveData<List<IInterest>>()
    override val addInterest
        get() = addedInterest
    private val addedInterest = EventLiveData<IInterest>()
    override val interestsWasChanged = MutableLiveData<Boolean>()
    override val suggestedInterests = MutableLiveData<List<IInterest>>()
    override val viewState = MutableLiveData<InterestsState>().apply { value = STATE_LOADING }
    override val hasOwnInterests = MutableLiveData<Boolean>()

    init {
        viewState.value = STATE_LOADING
        loadSelfInterests()
        fetchSuggestedInterests()
    }

    private fun loadSelfInterests() {
        interestsController.getInterests(object: DataCallback<IInterestsList> {
            override fun onSuccess(response: IInterestsList?) {
                // A null response or a null list leaves the state at loading. An empty list is
                // accepted and gives hasOwnInterests false. The list is cleared and refilled in
                // place, so interests keeps pointing at the same object.
                if (response != null && response.interests != null) {
                    hasOwnInterests.value = !response.interests!!.isEmpty()
                    interestsList.clear()
                    interestsList.addAll(response.interests!!)
                    interests.value = interestsList
                    viewState.value = STATE_IDLE
                }
            }

            // On failure the list is emptied and republished, so the error state shows with no
            // interests.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                interestsList.clear()
                interests.value = interestsList
                viewState.value = STATE_ERROR
            }
        })
    }

    override fun fetchSuggestedInterests() {
        interestsController.getRecommendedInterests(object : DataCallback<IInterestsList> {
            override fun onSuccess(response: IInterestsList?) {
                // Here there is no fallback. A non-null response with a null list passes null
                // through to suggestions.
                if (response != null)
                    suggestedInterests.value = response.interests
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })
    }

    override fun addInterest(interest: IInterest) {
        // Items without text are ignored. The interest the server returns, not the argument, goes
        // to the head of the list.
        interest.text?.also {
            interestsController.createInterest(it, object : DataCallback<IInterest> {
                override fun onSuccess(interestResponse: IInterest?) {
                    interestResponse?.also {
                        interestsList.add(0, interestResponse)
                        interestsWasChanged.value = true
                        addedInterest.setValue(interestResponse)
                    }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                }
            })
        }
    }

    override fun removeInterest(interest: IInterest) {
        interest.id?.also {
            // Removal needs a non-null id, passed to the controller as an Int. The argument is
            // removed from the list by equals only after the server reports success.
            interestsController.removeInterest(it.toInt(), object : Callbacks.ApiCallback {
                override fun onSuccess(s: String?) {
                    interestsList.remove(interest)
                    interestsWasChanged.value = true
                }

                override fun onError(info: ProcessErrorInfo?) {
                }
            })
        }
    }

    override fun isSaveInterestEnabled() = true

    /**
     * Unlike addInterest, this appends the created interest at the end. It skips the interest when
     * one with the same id is already listed, so a repeated response is not duplicated.
     */
    override fun saveInterest(interestString: String) {
        //сохраняем введенный интерес и добавляем
        interestsController.createInterest(interestString, object : DataCallback<IInterest> {
            override fun onSuccess(interestResponse: IInterest?) {
                interestResponse?.also {
                    if(!hasInterestWithId(interestResponse.id)) {
                        interestsList.add(interestResponse)
                        interestsWasChanged.value = true
                        addedInterest.setValue(interestResponse)
                    }
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
            }
        })
    }

    /**
     * Linear scan comparing ids with ==. A null id matches any item whose id is also null.
     */
    private fun hasInterestWithId(id : Long?) : Boolean {
        interestsList.forEach {
            if(it.id == id) return true
        }
        return false
    }
}
