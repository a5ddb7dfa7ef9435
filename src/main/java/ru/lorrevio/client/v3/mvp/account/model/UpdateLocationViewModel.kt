package ru.lorrevio.client.v3.mvp.account.model

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

import ru.lorrevio.client.v3.mvp.account.model.IUpdateLocationViewModel
import ru.lorrevio.client.core_module.Status as LoadingResult
import unnamed.Logger

/**
 * View model for a location update. Each go method posts one LoadingResult to locationData for the
 * view to observe.
 */
class UpdateLocationViewModel : BaseViewModel(), IUpdateLocationViewModel {

    companion object {
        const val TAG_GROUP = "LOCATION"
    }

    override val locationData: MutableLiveData<LoadingResult<String>> = MutableLiveData()

    override fun goDenied() {
        Logger.debug(this, TAG_GROUP, "Go to denied")
        locationData.postValue(LoadingResult(state = LoadingState.SUCCESS))
    }

    override fun goFailed() {
        Logger.debug(this, TAG_GROUP, "Go to failed")
        locationData.postValue(LoadingResult(state = LoadingState.ERROR))
    }

    override fun goLoading() {
        Logger.debug(this, TAG_GROUP, "Go to update state....")
        locationData.postValue(LoadingResult(state = LoadingState.LOADING))
    }

    /**
     * newLocation may be null and is passed through unchanged as data. Because postValue works
     * from any thread, several quick posts may be merged so that observers see only the last one.
     */
    override fun goSucceed(newLocation: String?) {
        Logger.debug(this, TAG_GROUP, "Go to succeed with '$newLocation")
        locationData.postValue(LoadingResult(state = LoadingState.SUCCESS, statusData = newLocation))
    }
}
