/*
 * Login screen state holder that mostly re-exposes LiveData owned by the social authorization
 * interactor and builds its own list of sign-in methods. The authMethods mediator rebuilds the
 * list from each vendor emission, reading readyForFingerprintDialog at that moment, so a list
 * emitted before initIfNeed runs has no fingerprint entry until vendors emit again. The init block
 * also may fire a one-shot dialog event and starts an IP-based location lookup. The view must call
 * initIfNeed, which forwards to the interactor each time but sets fingerprint readiness only once.
 */
package ru.lorrevio.client.v3.mvp.login.model

import android.os.Bundle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo
import ru.lorrevio.client.model.api.INamedLocation
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.common.MvpFragment

import unnamed.FingerprintEnablePrompt
import unnamed.AppSettingsGateway
import unnamed.SocialAuthorizationInteractor

class SocialAuthorizationViewModel(
    private val socialAuthorizationInteractor: SocialAuthorizationInteractor,
    private val biometricSettingsInteractor: FingerprintEnablePrompt,
    private val appSettingsGateway: AppSettingsGateway,
    private val mobileVipActivationRepo: MobileVipRepository,
    private val locationRepo: IDeviceLocationRepo
) : BaseViewModel() {

    companion object {
        const val RUSSIA_COUNTRY_CODE = 3159
    }

    /**
     * Makes the fingerprint setup in initIfNeed run once per ViewModel, even when the view calls
     * it again after recreation.
     */
    private var inited = false
    /**
     * Written only in initIfNeed and read by the vendors mediator when it builds the list.
     */
    private var readyForFingerprintDialog = false

    val authInProgress: MutableLiveData<Boolean> = socialAuthorizationInteractor.getAuthInProgress()
    val authSuccess = socialAuthorizationInteractor.getAuthSuccess()
    val vendorsLoadingState: MutableLiveData<LoadingState> = socialAuthorizationInteractor.getVendorsLoadingState()
    /**
     * As a MediatorLiveData it reacts to vendor updates only while it has an active observer.
     */
    val authMethods = MediatorLiveData<List<AuthMethod>>()
    val cancelled = socialAuthorizationInteractor.getCancelled()
    val error: EventLiveData<String> = socialAuthorizationInteractor.getError()
    val showFingerprintDialog = NoDataEventLiveData()
    val navigateFinishRegistration = socialAuthorizationInteractor.getNavigateFinishRegistration()
    val onNoticeEvent = socialAuthorizationInteractor.getNoticeEvent()
    val showRecommendedTechnology = MutableLiveData<Boolean>(false)

    val openMegafonVipAuthDialog = NoDataEventLiveData()

    init {
        authMethods.addSource(socialAuthorizationInteractor.getVendors()) { vendors ->
            vendors ?: return@addSource
            val methods = mutableListOf<AuthMethod>()
            // When ready, the fingerprint entry always comes before every social vendor.
            if (readyForFingerprintDialog) {
                methods.add(AuthMethod.FingerprintAuthMethod)
            }

            val data = vendors.toMutableList()
            // The last used vendor goes to the top of the list
            val primaryVendor = appSettingsGateway.lastSocialNetwork
            if (primaryVendor != null) {
                // Only the first vendor whose name matches is moved; for example, [A, B, C] with C
                // last used becomes [C, A, B], and no match keeps the order.
                val firstVendor = data.firstOrNull { it.name == primaryVendor.stringRepresentation }
                if (firstVendor != null) {
                    data.remove(firstVendor)
                    data.add(0, firstVendor)
                }
            }

            methods.addAll(data.map { AuthMethod.SocialAuthMethod(it) })
            authMethods.value = methods
        }

        // The event is dispatched once, when the ViewModel is created, if the repository holds a
        // code.
        if (mobileVipActivationRepo.hasCode()) {
            openMegafonVipAuthDialog.dispatch()
        }

        // Runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val location: INamedLocation? = locationRepo.getLocationByIp()

            // A null location keeps the flag false; only a country equal to the constant turns it
            // on.
            showRecommendedTechnology.value = location != null && location.country == RUSSIA_COUNTRY_CODE
        }
    }

    fun initIfNeed(
        _readyForFingerprintDialog: Boolean,
        showFingerprintDialogOnStart: Boolean,
        savedInstanceState: Bundle?,
        fragment: MvpFragment
    ) {
        // Placed before the guard so the interactor gets the current fragment and saved state on
        // every call.
        socialAuthorizationInteractor.initialize(savedInstanceState, fragment)
        if (inited) {
            return
        }
        inited = true

        // Both the caller's flag and the prompt setting must be true.
        readyForFingerprintDialog = _readyForFingerprintDialog && biometricSettingsInteractor.isPromptEnabled()

        if (readyForFingerprintDialog && showFingerprintDialogOnStart) {
            showFingerprintDialog.dispatch()
        }
    }

    fun onMethodClick(method: AuthMethod) {
        when (method) {
            is AuthMethod.SocialAuthMethod -> {
                val authVendor = method.vendor.vendor
                socialAuthorizationInteractor.authorize(authVendor)
            }
            is AuthMethod.FingerprintAuthMethod -> {
                // The setting is checked again on click, so turning the prompt off after setup
                // stops the dialog.
                if (biometricSettingsInteractor.isPromptEnabled()) {
                    showFingerprintDialog.dispatch()
                }
            }
        }
    }

    fun registerByMailru() {
        socialAuthorizationInteractor.register(AuthVendor.MAILRU)
    }

    fun saveInstanceState(outState: Bundle) {
        socialAuthorizationInteractor.saveInstanceState(outState)
    }
}
