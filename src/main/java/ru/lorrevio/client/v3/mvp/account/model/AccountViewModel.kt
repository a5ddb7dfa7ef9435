/*
 * The account tab's view model publishes everything through LiveData fields typed read-only and
 * writes them by casting to MutableLiveData, so every write here must run on the main thread
 * except the notice's postValue. loadAccount marks viewState as loading, fetches the account in
 * viewModelScope, then publishes success with its photos or an error, and in the same call starts
 * the check that sets thisIsMeAvailable. loadPhotos and loadTravels refresh one section each, the
 * same way. extractParams publishes a redirection from the fragment's arguments, and
 * notifyRedirectionProcessed sets it back to null.
 */
package ru.lorrevio.client.v3.mvp.account.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.IThisIsMeInfo
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence
import ru.lorrevio.client.v3.domain.controller.AccountQlController
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.ui.account.AccountFragment
import unnamed.DataCallback
import unnamed.ProfileCallback
import unnamed.Result4
import ru.lorrevio.client.v3.ui.account.AccountViewModel.RedirectionArgs as AccountArgs

/**
 * The account tab's data: the account, its photos and travels, the notices shown over it, the coin
 * balance and VIP state, and the redirection the screen was opened with.
 */
class AccountViewModel @Inject constructor(
    private val accountQlController: AccountQlController,
    private val noticeController: NoticeController,
    private val profileController: ProfileController,
    accountGateway: IAccountGateway
) : BaseViewModel(), IAccountViewModel {

    /**
     * Only loadAccount writes this; each Status pairs a loading state with the last account data
     * it has.
     */
    override val viewState: LiveData<Status<IAccount>> = MutableLiveData()
    override val noticeData: LiveData<INotice> = MutableLiveData()
    override val redirectionEssence: LiveData<RedirectionEssence> = MutableLiveData()
    override val photosData: LiveData<IAccountPhotos> = MutableLiveData()
    override val travelData: LiveData<IVisitedCountries> = MutableLiveData()
    /**
     * Coins and VIP state are the gateway's own LiveData, passed through unchanged, so nothing in
     * this class writes them.
     */
    override val coinsData: LiveData<Float> = accountGateway.userBalanceLive
    override val hasVipData: LiveData<Boolean> = accountGateway.hasVipLive
    /**
     * True only while loadAccount's request runs; starts false.
     */
    override val expectationLiveData: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays false until loadThisIsMeInfo succeeds; an error sets it back to false.
     */
    override var thisIsMeAvailable: Boolean = false
        private set

    /**
     * Reads the redirection of AccountFragment's arguments: the ordinal of
     * AccountFragment.RedirectionEssence and, for a photo, its id.
     */
    override fun extractParams(arguments: Bundle?) {
        // Null arguments leave any redirection already published untouched.
        arguments ?: return
        with(AccountArgs) {
            // getOrNull turns a missing ordinal, or one past the end of values(), into null
            // instead of throwing, and null publishes nothing.
            val target = arguments.redirectionEssenceOrdinal?.let { AccountFragment.RedirectionEssence.values().getOrNull(it) }
            val essence = when (target) {
                AccountFragment.RedirectionEssence.UPLOAD_PHOTO -> RedirectionEssence(RedirectionEssence.REDIRECTION_PROFILE_UPLOAD_PHOTO)
                AccountFragment.RedirectionEssence.EDIT -> RedirectionEssence(RedirectionEssence.REDIRECTION_PROFILE_EDIT)
                AccountFragment.RedirectionEssence.PHOTO -> RedirectionEssence(RedirectionEssence.REDIRECTION_PROFILE_PHOTO).apply {
                    // The id is converted with toInt; when the argument is absent, this code
                    // leaves photoId unset.
                    arguments.redirectionPhotoId?.let { photoId = it.toInt() }
                }
                null -> null
            }
            // setValue delivers synchronously, so this call must come from the main thread.
            essence?.let { (redirectionEssence as MutableLiveData).value = it }
        }
    }

    override fun loadNoticeData(noticeId: String, needShow: Boolean) {
        // postValue is used because the callback's thread isn't fixed here; an error is only
        // logged, and noticeData keeps its last notice.
        noticeController.loadNoticeData(noticeId, needShow, object : ProfileCallback<INotice> {
            override fun onResponse(data: INotice) {
                (noticeData as MutableLiveData).postValue(data)
            }

            override fun onError(error: ProcessErrorInfo?) {
                log("Failed to load notice $noticeId")
            }
        })
    }

    /**
     * The account keeps its last content on screen while it reloads; a failed reload shows the
     * error with that content.
     */
    override fun loadAccount() {
        val state = viewState as MutableLiveData
        // On the first load statusData is still null, so LOADING is published with no content.
        state.value = Status(LoadingState.LOADING, state.value?.statusData)
        (expectationLiveData as MutableLiveData).value = true
        // viewModelScope runs on the main dispatcher, so the setValue calls below are allowed.
        viewModelScope.launch {
            when (val result = accountQlController.getAccount()) {
                is Result4.Success -> {
                    state.value = Status(LoadingState.SUCCESS, result.data)
                    // Photos that come with the account also refresh photosData; null photos leave
                    // it as it was.
                    result.data?.photos?.let { (photosData as MutableLiveData).value = it }
                }
                is Result4.Failure -> state.value = Status(LoadingState.ERROR, state.value?.statusData)
            }
            // Reset after both success and failure.
            expectationLiveData.value = false
        }
        // Called right after launch, not after the request completes, so the account and this
        // check run at the same time.
        loadThisIsMeInfo()
    }

    override fun loadPhotos() {
        viewModelScope.launch {
            val result = accountQlController.getAccountPhotos()
            // A failure is only logged, and a success with null data leaves photosData unchanged.
            if (result is Result4.Success) {
                result.data?.let { (photosData as MutableLiveData).value = it }
            } else {
                log("Failed to reload photos")
            }
        }
    }

    override fun loadTravels() {
        viewModelScope.launch {
            val result = accountQlController.getVisitedCountries()
            if (result is Result4.Success) {
                result.data?.let { (travelData as MutableLiveData).value = it }
            } else {
                log("Failed to reload travels")
            }
        }
    }

    /**
     * The outcome is only logged; nothing in this view model changes.
     */
    override fun refreshState() {
        profileController.refreshAccountState(object : ApiSuccessCallback {
            override fun onSuccess() {
                log("Account state refreshed")
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                log("Failed to refresh account state")
            }
        })
    }

    override fun notifyRedirectionProcessed() {
        (redirectionEssence as MutableLiveData).value = null
    }

    private fun loadThisIsMeInfo() {
        profileController.loadThisIsMeInfo(object : DataCallback<IThisIsMeInfo> {
            override fun onSuccess(data: IThisIsMeInfo) {
                thisIsMeAvailable = true
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                thisIsMeAvailable = false
            }
        })
    }
}
