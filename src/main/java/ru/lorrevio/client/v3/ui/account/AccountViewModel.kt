/*
 * Backs the account screen. It merges the account, visited countries, photos, VIP permissions and
 * coin balance into one eagerly shared Data state, then maps that state into a PhotoBlockState for
 * the UI. The loaders (loadAccount or refresh, loadPhotos, loadTravels and refreshPromos) ask the
 * repository to reload, and the new values come back through its flows. Clicks become one-shot
 * Effects on eventFlow. The accountLoaded flag links the loaders: it hides the spinner on later
 * reloads and lets refreshPromos run only after a loadAccount has returned SUCCESS.
 */
package ru.lorrevio.client.v3.ui.account

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.domain.interactors.networkconnection.NetworkConnectionInteractor
import ru.lorrevio.client.v3.ui.account.compose.AccountEvent
import ru.lorrevio.client.v3.ui.account.compose.PhotoBlockState
import unnamed.AccountSectionsBuilder
import unnamed.AppSettings
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.BundleIntProperty
import unnamed.BundleLongDelegate
import unnamed.ChannelDataSource
import unnamed.NoticeRepository
import unnamed.NullableIntegerDelegate
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.UserProfileView
import unnamed.VipStatusProvider
import unnamed.logVerbose

/**
 * appSettingsGateway and globalScreenEventInteractor are not kept as fields because they are used
 * only once, in init.
 */
class AccountViewModel internal constructor(
    private val noticeController: NoticeController,
    private val accountDataMapper: AccountSectionsBuilder,
    private val accountGateway: UserProfileView,
    appSettingsGateway: AppSettings,
    private val accountRepository: AccountRepository,
    private val networkConnectionInteractor: NetworkConnectionInteractor<AccountRepository>,
    private val noticeRepository: NoticeRepository,
    private val vipPermissions: VipStatusProvider,
    globalScreenEventInteractor: GlobalScreenEventInteractor,
    private val cometChannelDataProvider: ChannelDataSource
) : BaseViewModel() {

    /**
     * One-shot navigation commands that onEvent emits and the screen collects from eventFlow.
     */
    sealed class Effect {
        data object OpenPhotoAlbum : Effect()
        data object OpenPhotoUpload : Effect()
        data object GoToLivenessRationale: Effect()
        data object OpenTravel : Effect()
        data object OpenSettings : Effect()
        data class OpenFieldEdit(val field: DatingField) : Effect()
        data object OpenVip : Effect()
    }

    /**
     * clearRedirection resets this to null together with pendingId.
     */
    val redirectionLiveData = MutableLiveData<AccountFragment.RedirectionEssence?>()

    /**
     * With no replay and no buffer, an Effect emitted while nothing collects is dropped, and emit
     * suspends until the current collectors have taken it.
     */
    private val _eventFlow = MutableSharedFlow<Effect>()
    val eventFlow: Flow<Effect> = _eventFlow.asSharedFlow()

    /**
     * combine emits nothing until all five sources have emitted once, so the initial Data(null,
     * null, null, false, 0) holds until then. Eagerly starts collecting as soon as the ViewModel
     * is built. onEach caches each account, and it requests the greeting-rejected notice on every
     * emission whose aboutMeRejected is true, not only the first.
     */
    val internalDataState = combine(
        accountRepository.accountFlow.onEach { account ->
            this.account = account
            if (account?.aboutMeRejected == true) {
                NoticeId.GREETING_REJECTED.id?.let { showNotice(it, false) }
            }
        },
        accountRepository.visitedCountriesFlow,
        accountRepository.accountPhotosFlow,
        vipPermissions.getPermissionsFlow(),
        accountGateway.balanceLiveData.asFlow()
    ) { account, travels, photos, vipPermission, coins->
        Data(account, photos, travels, vipPermission.hasVip, coins.toInt())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Data(null, null, null, false, 0))

    /**
     * Destructuring is positional and follows Data's declaration order. Reordering Data's fields
     * would silently swap photos and travels here.
     */
    private val uiState = internalDataState.map { (account, photos, travels, hasVip, coins) ->
        if (account == null || travels == null || photos == null) {
            // Any one of account, travels or photos being null keeps the block loading. hasVip and
            // coins never block it.
            PhotoBlockState.Initialization
        } else {

            PhotoBlockState.Default(
                account.completenessPercentage,
                accountDataMapper.buildSections(account, travels, photos, hasVip, coins)
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PhotoBlockState.Initialization)

    /**
     * Read once at construction. getSharingContent reads the gateway again instead.
     */
    val userId: Long = accountGateway.userId
    private val loadingState = MutableLiveData<LoadingState>()
    private val noticeLiveData = MutableLiveData<INotice>()
    /**
     * Holds the latest account that passed through internalDataState's onEach.
     */
    private var account: IAccount? = null
    /**
     * Set only after a SUCCESS from loadAccount and never reset in this class.
     */
    private var accountLoaded: Boolean = false
    var pendingId: Long? = null
        private set

    init {
        // The network interactor re-runs the account load on retry. onCleared stops that
        // observation.
        networkConnectionInteractor.retryAction = {
            loadAccount()
        }
        appSettingsGateway.setOnboardingScreen(ScreenType.ACCOUNT)
        globalScreenEventInteractor.onScreenOpened(GlobalScreenEventInteractor.ScreenType.ACCOUNT)
    }
    fun getSharingContent(): SharingContent {
        return SharingContent.createProfileContent(accountGateway.userId, "")
    }

    fun getUiState(): StateFlow<PhotoBlockState> = uiState

    fun getLoadingState(): MutableLiveData<LoadingState> {
        return loadingState
    }

    fun loadAccount() {
        viewModelScope.launch {
            // firstOrNull suspends until accountFlow emits. A null first value counts as no cache.
            val hasCache = accountRepository.accountFlow.firstOrNull() != null
            logVerbose(this, "Reload account info has cache=$hasCache")
            // The LOADING state shows only before the first successful load and only when there is
            // no cached account. For example, a first open with a cache goes straight to the
            // result, and a reload after SUCCESS never shows LOADING.
            if (!accountLoaded) {
                if (!hasCache) {
                    loadingState.value = LoadingState.LOADING
                }
            }

            val loadingStatus = accountRepository.loadAccount()
            if (loadingStatus == LoadingState.SUCCESS) {
                accountLoaded = true
            }
            // The final status is written even on failure, so observers always leave LOADING. VIP
            // permissions are refreshed whatever the outcome.
            loadingState.value = loadingStatus
            logVerbose(this, "Reload account info result=${loadingStatus.name}")
            vipPermissions.refresh()
        }
    }

    /**
     * Loads a notice by id through the controller. Errors are only logged, so noticeLiveData keeps
     * its previous value.
     */
    fun showNotice(id: String, needShow: Boolean) {
        noticeController.loadNoticeData(id, needShow, object : ProfileCallback<INotice> {
            override fun onResponse(notice: INotice) {
                logVerbose(this, "Notice successfully loaded.")
                // postValue lets the callback run on any thread, and the value reaches observers
                // on the main thread.
                getNoticeLiveData().postValue(notice)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logVerbose(this, "Failed to load notice $id.")
            }
        })
    }

    fun loadPhotos() {
        viewModelScope.launch {
            logVerbose(this, "Reload photos")
            val loadingStatus = accountRepository.loadPhotos()
            logVerbose(this, "Reload photos result = ${loadingStatus.name}")
        }
    }

    fun loadTravels() {
        viewModelScope.launch {
            logVerbose(this, "Reload travels")
            val loadingStatus = accountRepository.loadTravels()
            logVerbose(this, "Reload travels result = ${loadingStatus.name}")
        }
    }

    fun clearRedirection() {
        redirectionLiveData.value = null
        pendingId = null
    }

    fun getNoticeLiveData(): MutableLiveData<INotice> {
        return noticeLiveData
    }

    /**
     * The observation lasts as long as lifecycleOwner. Each status emission triggers a full photo
     * reload, and the emitted value is ignored.
     */
    fun observePhotoStatus(lifecycleOwner: LifecycleOwner) {

        cometChannelDataProvider.observePhotoStatus(ChannelDataProcessAlgorithm.RESTRICT_ALL).observe(lifecycleOwner) {
            loadPhotos()
        }
    }

    fun refresh() = loadAccount()

    /**
     * Every event except CoinsClick maps one-to-one to an Effect emitted in its own coroutine.
     * CoinsClick fetches a notice instead of navigating.
     */
    fun onEvent(event: AccountEvent) {
        when (event) {
            is AccountEvent.DatingFieldClick -> viewModelScope.launch {
                _eventFlow.emit(Effect.OpenFieldEdit(event.datingField))
            }
            is AccountEvent.PhotoClick -> viewModelScope.launch {
                _eventFlow.emit(Effect.OpenPhotoAlbum)
            }
            AccountEvent.AddPhotoClick -> viewModelScope.launch {
                _eventFlow.emit(Effect.OpenPhotoUpload)
            }
            is AccountEvent.TravelListItemClick -> viewModelScope.launch {
                _eventFlow.emit(Effect.OpenTravel)
            }
            AccountEvent.SettingsClick -> viewModelScope.launch {
                _eventFlow.emit(Effect.OpenSettings)
            }
            AccountEvent.CoinsClick -> viewModelScope.launch {
                // If the notice id is null, nothing is fetched.
                NoticeId.NEW_COINS_UNAVAILABLE.id?.let { noticeRepository.fetchNoticeIfNoTimeout(it, null) }
            }
            AccountEvent.MambaVipClick -> viewModelScope.launch {
                _eventFlow.emit(Effect.OpenVip)
            }
        }
    }

    /**
     * These are member extensions, so they are usable only where RedirectionArgs is in scope, for
     * example inside with(RedirectionArgs).
     */
    object RedirectionArgs {
        var Bundle.screenLevel: Int by BundleIntProperty(null, null, 1)
        var Bundle.redirectionEssenceOrdinal: Int? by NullableIntegerDelegate(null, null)
        var Bundle.redirectionPhotoId: Long? by BundleLongDelegate(null, null)
    }

    fun refreshPromos() {
        // Promos are skipped until an account load has succeeded.
        if (!accountLoaded) return

        viewModelScope.launch {
            logVerbose(this, "Reload promos")
            val loadingStatus = accountRepository.loadPromos()
            logVerbose(this, "Reload promos result = ${loadingStatus.name}")
        }
    }

    /**
     * The order of these fields is relied on by the destructuring in uiState.
     */
    data class Data(
        val account: IAccount?,
        val photos: IAccountPhotos?,
        val travels: IVisitedCountries?,
        val hasVip: Boolean,
        val coinBalance: Int
    )

    override fun onCleared() {
        super.onCleared()
        logVerbose(this, "On cleared view model")
        /**
         * viewModelScope's coroutines are cancelled by the framework, but the network observation
         * must be stopped here.
         */
        networkConnectionInteractor.stopObserving()
    }

}
