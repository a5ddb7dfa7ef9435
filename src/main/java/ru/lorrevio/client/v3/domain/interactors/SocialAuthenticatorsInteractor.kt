/*
 * Holds the social-network login state for a fragment as LiveData: which vendors can be offered,
 * whether a login is running, and events for success, error, cancel and unfinished registration.
 * initIfNeed must be called first; once per instance it builds the authenticators and fills the
 * vendor list, either from saved state or by a network load, and on every call binds them to the
 * current fragment. authenticate starts one authenticator, and its outcome comes back through the
 * shared callback, which fires the matching event and clears the in-progress flag.
 * saveInstanceState writes the last vendor list so a recreated screen can skip the reload.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.AuthApi
import unnamed.RequestResult
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.store.ProprietarySoftInformation
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway
import ru.lorrevio.client.v2.domain.auth.Authenticator
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.ILogin
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.setValueIfNonEqual
import ru.lorrevio.client.v3.ui.common.MvpFragment

/** Содержит логику работы с социальными сетями. */
class SocialAuthenticatorsInteractor @Inject constructor(
        private val authorizeRepository: AuthApi,
        private val proprietarySoftInformation: ProprietarySoftInformation,
        private val appSettingsGateway: AppSettingsGateway
) {

    /** список всех зарегистрированных аутентификаторов соц. сетей. */
    private lateinit var authenticators: List<Authenticator>

    /**
     * Set by the first initIfNeed call, so later calls skip building authenticators and loading
     * vendors.
     */
    private var initialized = false

    /**
     * Last vendor list received or restored, kept unfiltered for saveInstanceState; stays null
     * until one arrives.
     */
    private var vendorsResponse: ArrayList<OauthVendor>? = null
    val vendorsLoadingState: MutableLiveData<LoadingState>
        get() = _vendorsLoadingState

    private val _vendorsLoadingState = MutableLiveData<LoadingState>()

    /** Список вендоров, для которых есть аутентификатор. */
    val vendors: MutableLiveData<List<OauthVendor>>
        get() = _vendors

    private val _vendors: MutableLiveData<List<OauthVendor>> = MutableLiveData()

    /** В процессе ли аутентификация через соц сеть. */
    val authInProgress: MutableLiveData<Boolean>
        get() = _authInProgress

    private val _authInProgress = MutableLiveData<Boolean>()

    /** Событие о завершение процесса аутентификации. */
    val authSuccess: EventLiveData<Any?>
        get() = _authSuccess

    private val _authSuccess = EventLiveData<Any?>()

    /** Событие об ошибке аутентификации. */
    val error: EventLiveData<String?>
        get() = _error

    private val _error = EventLiveData<String?>()

    /** Событие об отмене процесса аутентификации. */
    val cancelled: EventLiveData<Any?>
        get() = _cancelled

    private val _cancelled = EventLiveData<Any?>()

    /** Событие о том, что нужно перейти на завершение регистрации. */
    val navigateFinishRegistration: EventLiveData<Any?>
        get() = _navigateFinishRegistration

    private val _navigateFinishRegistration = EventLiveData<Any?>()

    private fun loadVendors() {
        // LOADING is set before the request starts; the coroutine later moves the state to SUCCESS
        // or ERROR.
        _vendorsLoadingState.setValueIfNonEqual(LoadingState.LOADING)
        // AuthApi's vendor load is suspending; the interactor has no scope of its own, so a main
        // scope runs it to its end, as the old callback request did.
        MainScope().launch {
            when (val result = authorizeRepository.getOauthVendors()) {
                is RequestResult.Success -> {
                    // Null data is treated as an empty list, so the state still ends as SUCCESS
                    // with no vendors published.
                    val response = result.data.orEmpty()
                    // Copied into an ArrayList because Bundle.putParcelableArrayList needs that
                    // type.
                    vendorsResponse = ArrayList<OauthVendor>(response)
                    updateVendors(response)
                    _vendorsLoadingState.setValueIfNonEqual(LoadingState.SUCCESS)
                }
                else -> _vendorsLoadingState.setValueIfNonEqual(LoadingState.ERROR)
            }
        }
    }

    /**
     * Shared by every authenticator; each outcome fires its own event and then sets authInProgress
     * back to false, undoing what authenticate set.
     */
    private val authenticatorCallback = object : Authenticator.Callback {
        override fun onAuthorize(login: ILogin) {
            _authSuccess.dispatch()
            _authInProgress.setValueIfNonEqual(false)
        }

        override fun onRegistrationNotFinished() {
            _navigateFinishRegistration.dispatch()
            _authInProgress.setValueIfNonEqual(false)
        }

        override fun onCredentialsIncorrect(message: String?) {
            _error.dispatch(message)
            _authInProgress.setValueIfNonEqual(false)
        }

        override fun onInternalError(text: String?) {
            _error.dispatch(text)
            _authInProgress.setValueIfNonEqual(false)
        }

        override fun onCancel(text: String?) {
            _cancelled.dispatch()
            _authInProgress.setValueIfNonEqual(false)
        }

        // Nothing is read from processErrorInfo, so error observers receive null for this case.
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            _error.dispatch(null)
            _authInProgress.setValueIfNonEqual(false)
        }

        // Lets an authenticator ask for fresh vendors; this reruns the network load, which updates
        // the authenticators and the vendors LiveData again.
        override fun requestVendorUpdate() = loadVendors()
    }

    private fun updateVendors(vendorsList: List<OauthVendor>) {
        // Each authenticator gets the first vendor entry whose vendor equals its socialVendor; an
        // authenticator with no match keeps its current data.
        for (authenticator in authenticators) {
            vendorsList.firstOrNull { it.vendor == authenticator.socialVendor }?.let {
                authenticator.updateOauthVendor(it)
            }
        }

        // Only vendors with an authenticator are published: a response of A, B, C with
        // authenticators for A and C gives A, C, in response order.
        _vendors.value = vendorsList.filter { vendor ->
            authenticators.any { it.socialVendor == vendor.vendor }
        }
    }

    /**
     * Аутентифицироваться через соц сеть.
     *
     * @param vendor вендор соц сети
     */
    fun authenticate(vendor: AuthVendor) {
        val authenticator = authenticators.firstOrNull { it.socialVendor == vendor }

        // An unknown vendor does nothing: no last-network save, no in-progress flag, no
        // authentication.
        authenticator?.let {
            appSettingsGateway.setLastSocialNetwork(vendor)
            _authInProgress.setValueIfNonEqual(true)
            authenticator.authenticate()
        }
    }

    /**
     * Инициализация интерактора.
     *
     * @param savedInstanceState сохраный стейт фрагмента
     * @param fragment фрагмент-владелец
     */
    fun initIfNeed(savedInstanceState: Bundle?, fragment: MvpFragment) {
        // authenticators is lateinit, so authenticate or updateVendors before this first call
        // would throw UninitializedPropertyAccessException.
        if (!initialized) {
            initialized = true

            authenticators = proprietarySoftInformation.getAuthenticators(
                    fragment,
                    authorizeRepository,
                    authenticatorCallback
            )

            if (savedInstanceState != null) {
                val savedVendors = savedInstanceState.getParcelableArrayList<OauthVendor>(SAVED_STATE_VENDORS)
                // A missing or empty saved list falls back to the network load, so an empty list
                // is never restored as the result.
                if (savedVendors.isNullOrEmpty()) {
                    loadVendors()
                } else {
                    vendorsResponse = savedVendors
                    updateVendors(savedVendors)
                }
            } else {
                loadVendors()
            }
        }

        // Runs on every call, not just the first, so the authenticators always work with the
        // fragment passed most recently.
        authenticators.forEach { it.initClient(fragment) }
    }

    /**
     * Сохранить стейт интерактора.
     *
     * @param outState Bundle куда следует сохранить стейт.
     */
    fun saveInstanceState(outState: Bundle) {
        // Nothing is written until a vendor list was received or restored; the next restore then
        // loads from the network.
        vendorsResponse?.let {
            outState.putParcelableArrayList(SAVED_STATE_VENDORS, it)
        }
    }

    companion object {
        private const val SAVED_STATE_VENDORS = "ru.lorrevio.client.v3.mvp.login.model.SAVED_STATE_VENDORS"
    }
}
