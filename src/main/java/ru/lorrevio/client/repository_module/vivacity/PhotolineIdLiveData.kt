package ru.lorrevio.client.repository_module.vivacity

import androidx.lifecycle.LiveData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import javax.inject.Inject

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.util.Updater
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v3.domain.controller.PhotolineController
import unnamed.Resource

class PhotolineIdLiveData @Inject constructor(
    private val photolineController: PhotolineController
) : LiveData<Status<IPhotolineId>>() {

    private val updater = Updater()

    // getPhotolineId suspends; its answer is handled on the main thread.
    private val scope = MainScope()

    private var loadInProgress = false
    private var lastUpdateTime = 0L

    fun loadPhotolineId() {
        // Overlapping calls from onActive and the timer collapse into one request.
        if (loadInProgress) return
        loadInProgress = true
        // Keeps the last known id in the status while reloading.
        postValue(Status(LoadingState.LOADING, value?.statusData))

        scope.launch {
            // An error, or a success without data, counts as a failed load.
            val response = (photolineController.getPhotolineId() as? Resource.Success<IPhotolineId>)?.data
            if (response != null) {
                loadInProgress = false

                // Posted even for an unchanged id and cometId, so the LOADING posted above ends.
                postValue(Status(LoadingState.SUCCESS, response))
                lastUpdateTime = System.currentTimeMillis()
            } else {
                loadInProgress = false

                postValue(Status(LoadingState.ERROR, value?.statusData))
            }
        }
    }

    override fun onActive() {
        super.onActive()

        // 5 * 60 * 1000 ms is 5 minutes; reload on activation only if the last successful load
        // is older than that.
        if (System.currentTimeMillis() - lastUpdateTime > 5 * 60 * 1000) {
            loadPhotolineId()
        }

        updater.start(5 * 60 * 1000, object : Updater.ITimeOutCallback {
            override fun onTimeOut() {
                loadPhotolineId()
            }
        })
    }

    override fun onInactive() {
        // Stops the periodic reload while no observer is active.
        updater.stop()

        super.onInactive()
    }
}
