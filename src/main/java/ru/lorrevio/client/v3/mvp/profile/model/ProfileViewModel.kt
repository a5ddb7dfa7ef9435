/*
 * Runs the actions on another user's profile and reports their outcome through LiveData observed
 * by both the profile activity and its fragment. Each server action goes through a controller
 * callback: success updates the matching LiveData, while failures, limits and refusals are only
 * logged, so observers keep the previous value. The interest search runs as a coroutine in
 * viewModelScope instead of a callback. extractParams reads profileId from the arguments.
 */
package ru.lorrevio.client.v3.mvp.profile.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.error.data.BaseErrorData
import ru.lorrevio.client.core_module.search.SearchRepository
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v3.domain.controller.GiftController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.SearchController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.profile.ProfileViewModel.Arguments.anketaId
import unnamed.Logger

/**
 * The profile screen's actions on another user's profile: favourites, winks, the visibility of
 * the action buttons, hiding a gift's comment and searching by an interest. Shared by the
 * profile activity and its fragment.
 */
class ProfileViewModel(
    private val profileController: ProfileController,
    private val searchController: SearchController,
    private val searchRepository: SearchRepository,
    private val giftController: GiftController
) : BaseViewModel(), IProfileViewModel {

    /**
     * [isVisible]: whether the action buttons are shown; [needAnimate]: whether the change is
     * animated.
     */
    data class VisibilityState(val isVisible: Boolean, val needAnimate: Boolean)

    /**
     * Private mutable holders behind the read-only LiveData getters below.
     */
    private val _anketaToFavorite = MutableLiveData<Boolean>()
    private val _anketaWinked = MutableLiveData<Boolean>()
    private val _actionsVisible = MutableLiveData<VisibilityState?>()

    /**
     * The profile shown, from the screen's arguments; null until extractParams finds one.
     */
    var profileId: Long? = null
        /**
         * Readable by the activity and fragment, written only by extractParams.
         */
        private set

    override val anketaToFavorite: LiveData<Boolean>
        get() = _anketaToFavorite

    override val anketaWinked: LiveData<Boolean>
        get() = _anketaWinked

    override val actionsVisible: LiveData<VisibilityState?>
        get() = _actionsVisible

    override var redirectionEssence: RedirectionEssence? = null

    override fun extractParams(arguments: Bundle?) {
        // Null without a bundle or without the anketaId argument; an earlier value is overwritten
        // either way.
        profileId = arguments?.anketaId
    }

    /**
     * Publishes true only once the server confirms; an error leaves anketaToFavorite unchanged.
     */
    override fun addToFavorites(anketaId: Int) {
        profileController.addToFavorites(anketaId, object : Callbacks.ApiCallback {
            override fun onSuccess(str: String) {
                _anketaToFavorite.value = true
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Failed to add #$anketaId to favorites")
            }
        })
    }

    /**
     * Mirrors addToFavorites: false is published only on success.
     */
    override fun removeFromFavorites(anketaId: Int) {
        profileController.removeFromFavorites(anketaId, object : Callbacks.ApiCallback {
            override fun onSuccess(str: String) {
                _anketaToFavorite.value = false
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Failed to remove #$anketaId from favorites")
            }
        })
    }

    /**
     * Only onWinked publishes true. A limit, a refusal with error data, a decline and an error are
     * each just logged, so anketaWinked does not change for them.
     */
    override fun winkToProfile(anketaId: Int) {
        profileController.winkProfile(anketaId, object : Callbacks.WinkCallback {
            override fun onWinked() {
                _anketaWinked.value = true
            }

            override fun onLimited(limitText: String) {
                Logger.debug(this, "Wink to #$anketaId limited: $limitText")
            }

            override fun onErrorData(errorData: BaseErrorData?) {
                Logger.debug(this, "Wink to #$anketaId refused: $errorData")
            }

            override fun onWinkDeclined() {
                Logger.debug(this, "Wink to #$anketaId declined")
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Failed to wink to #$anketaId")
            }
        })
    }

    override fun changeActionsVisibility(show: Boolean, needAnimate: Boolean) {
        // Publishes a new state on every call, even one equal to the last, so observers run again.
        _actionsVisible.value = VisibilityState(show, needAnimate)
    }

    /**
     * Publishes nothing; the outcome is only logged, so the screen isn't told whether the comment
     * was hidden.
     */
    override fun hideGiftComment(giftId: Int) {
        giftController.hideGiftComment(giftId, object : Callbacks.ApiCallback {
            override fun onSuccess(str: String) {
                Logger.debug(this, "Comment of gift #$giftId is hidden")
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Failed to hide comment of gift #$giftId")
            }
        })
    }

    /**
     * Adds the interest to the search filter; the search reloads on the changed filter.
     */
    override fun onInterestClick(interest: IInterest) {
        // Returns before launching anything when the interest has no id.
        val interestId = interest.id ?: return
        // The coroutine is cancelled when the view model is cleared. The change flag is set only
        // after the interest was added, so the search reloads with it.
        viewModelScope.launch {
            searchController.addInterestToSearchFilter(interestId)
            searchRepository.setSearchFilterChangeFlag()
        }
    }
}
