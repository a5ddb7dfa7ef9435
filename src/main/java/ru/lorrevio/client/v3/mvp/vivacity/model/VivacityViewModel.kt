/*
 * Turns the shared photoline and visitors live data into the vivacity screen's state. Two
 * MediatorLiveData instances listen to the same photoline source: one derives the loading state,
 * and the other derives the post list and copies the online-user count into vivacityDetails. The
 * visitors stream is exposed unchanged. Construction also fires one popularity request and
 * registers a network retry callback that reloads both sources; onCleared releases it.
 */
package ru.lorrevio.client.v3.mvp.vivacity.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.api.IPopularityMini
import ru.lorrevio.client.repository_module.vivacity.PhotolineInfo
import ru.lorrevio.client.repository_module.vivacity.PhotolineLiveData
import ru.lorrevio.client.repository_module.vivacity.VisitorsLiveData
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.view.adapters.visitors.VisitorsDetails
import ru.lorrevio.client.v3.domain.controller.PopularityController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual
import ru.lorrevio.client.v3.mvp.network.model.NetworkConnectionInteractor
import ru.lorrevio.client.v3.ui.vivacity.adapter.VivacityDetails
import javax.inject.Inject

class VivacityViewModel @Inject constructor(
    private val photolineLiveData: PhotolineLiveData,
    private val visitorsLiveData: VisitorsLiveData,
    private val networkConnectionInteractor: NetworkConnectionInteractor<PhotolineRepository>,
    popularityController: PopularityController,
    accountGateway: IAccountGateway
) : BaseViewModel(), IVivacityViewModel {

    override val initPhotolineState = MediatorLiveData<LoadingState>()

    override val photolineList = MediatorLiveData<List<IPhotolinePost>?>()

    /**
     * Computed once from the VIP flag at construction, so a later VIP change is not reflected
     * here.
     */
    override val visitorsDetails = VisitorsDetails(accountGateway.hasVip())

    /**
     * The online-user count starts at 0 and is overwritten on each non-null photoline emission.
     */
    override val vivacityDetails = VivacityDetails(accountGateway.avatar, 0)

    override val visitors = visitorsLiveData

    override val popularityInfo = MutableLiveData<IPopularityMini>()

    init {
        // Seeded with LOADING so observers see a loading state before the source first emits; a
        // null emission passes null on.
        initPhotolineState.value = LoadingState.LOADING
        initPhotolineState.addSource(photolineLiveData) {
            initPhotolineState.setValueIfNonEqual(it?.initLoadingState)
        }

        photolineList.value = emptyList()
        photolineList.addSource(photolineLiveData) {
            // The count is written before the posts are published, so observers reacting to the
            // new list read the matching online-user number.
            if (it != null) {
                vivacityDetails.onlineUsers = it.onlineUsers
            }
            photolineList.setValueIfNonEqual(it?.posts)
        }

        popularityController.getPopularityMini(object : Callbacks.NullSafetyObjectCallback<IPopularityMini> {
            override fun onObjectReceived(response: IPopularityMini) {
                popularityInfo.setValueIfNonEqual(response)
            }
            // Errors are ignored, so after a failure popularityInfo keeps no value.
            override fun onError(processErrorInfo: ProcessErrorInfo?) {}
        })

        // On reconnection, the photoline initialisation and the visitors load restart together.
        networkConnectionInteractor.setRetryCallback {
            photolineLiveData.retryPhotolineInit()
            visitorsLiveData.retryLoading()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the retry callback so the interactor no longer calls into a cleared view model.
        networkConnectionInteractor.release()
    }

    override fun reloadVisitors() {
        visitorsLiveData.retryLoading()
    }

    override fun retryPhotolineLoading() {
        photolineLiveData.retryPhotolineInit()
    }
}
