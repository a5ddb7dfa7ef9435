/*
 * Serves the interests screen, mostly by reading through to a SelfInterestsInteractor built over
 * the given controller. Every getter asks the interactor on each access, so its LiveData objects
 * are what observers actually hold. Search is the only state kept here: the controller's answer
 * goes into searchInterests, and an error leaves it null.
 */
package ru.lorrevio.client.v3.mvp.interests.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.network.api.data.IInterestsList
import ru.lorrevio.client.v3.domain.controller.InterestsController
import ru.lorrevio.client.v3.domain.interactors.interests.InterestsInteractor
import ru.lorrevio.client.v3.domain.interactors.interests.SelfInterestsInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.DataCallback

/**
 * The interests screen's view model: the user's own interests, as [SelfInterestsInteractor]
 * keeps them on the server, and the search over all interests.
 */
class InterestsViewModel(
    private val interestsController: InterestsController
) : ViewModel(), IInterestsViewModel {

    /**
     * The screen's state while the own interests load.
     */
    enum class InterestsState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }

    /**
     * Built once per view model and always the self-interests variant, so this model never edits
     * search-filter interests.
     */
    private val interactor: InterestsInteractor = SelfInterestsInteractor(interestsController)

    override val interestsList: List<IInterest>
        get() = interactor.interestsList

    override val interests: LiveData<List<IInterest>>
        get() = interactor.interests

    override val searchInterests = MutableLiveData<List<IInterest>>()

    override val hasOwnInterests: LiveData<Boolean>
        get() = interactor.hasOwnInterests

    override val interestsWasChanged: LiveData<Boolean>
        get() = interactor.interestsWasChanged

    override val viewState: LiveData<InterestsState>
        get() = interactor.viewState

    override val suggestedInterests: LiveData<List<IInterest>>
        get() = interactor.suggestedInterests

    override val addInterest: LiveData<IInterest>
        get() = interactor.addInterest

    /**
     * Asked of the interactor on each read, not cached.
     */
    override val isSaveEnabled: Boolean
        get() = interactor.isSaveInterestEnabled()

    override fun searchInterests(query: String) {
        interestsController.searchInterests(query, object : DataCallback<IInterestsList> {
            override fun onSuccess(data: IInterestsList?) {
                // Null when the answer or its interests list is null, the same value an error
                // gives.
                searchInterests.value = data?.interests
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // Observers cannot tell a failed search from an answer without interests: both
                // give null.
                searchInterests.value = null
            }
        })
    }

    override fun addInterest(interest: IInterest) = interactor.addInterest(interest)

    override fun removeInterest(interest: IInterest) = interactor.removeInterest(interest)

    override fun saveInterest(text: String) = interactor.saveInterest(text)

    /**
     * The Int id is widened to Long before matching, so 7 matches an interest whose id is 7L.
     */
    override fun isInterestAlreadyInList(id: Int?): Boolean =
        interactor.interestsList.any { it.id == id?.toLong() }
}
