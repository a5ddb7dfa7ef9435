package unnamed

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v3.domain.interactors.SocialAuthenticatorsInteractor
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * Social sign-in of the onboarding/registration screens (SocialAuthorizationViewModel), on the
 * tree's [SocialAuthenticatorsInteractor], which loads the vendors and runs their authenticators.
 * It adds what the screens read besides: the vendor whose registration is to be finished, errors as
 * text, and registration through a vendor (the same vendor sign-in: the server answers a new user
 * with an unfinished registration).
 */
class SocialAuthorizationInteractor @Inject constructor(
    private val authenticators: SocialAuthenticatorsInteractor
) {

    /** The vendor of the sign-in in progress, reported with navigateFinishRegistration. */
    private var currentVendor: AuthVendor? = null

    private val error = EventLiveData<String>().apply {
        addSource(authenticators.error) { dispatch(it.orEmpty()) }
    }

    private val navigateFinishRegistration = EventLiveData<AuthVendor>().apply {
        addSource(authenticators.navigateFinishRegistration) { currentVendor?.let { vendor -> dispatch(vendor) } }
    }

    /**
     * Notices the server gives with a sign-in answer. The tree's authenticators hand their callback
     * no notice (onError gets the error info only), so none is dispatched from them yet.
     */
    private val noticeEvent = EventLiveData<INotice>()

    fun getAuthInProgress(): MutableLiveData<Boolean> = authenticators.authInProgress

    fun getAuthSuccess(): EventLiveData<Any?> = authenticators.authSuccess

    fun getVendorsLoadingState(): MutableLiveData<LoadingState> = authenticators.vendorsLoadingState

    fun getCancelled(): EventLiveData<Any?> = authenticators.cancelled

    fun getError(): EventLiveData<String> = error

    fun getNavigateFinishRegistration(): EventLiveData<AuthVendor> = navigateFinishRegistration

    fun getNoticeEvent(): EventLiveData<INotice> = noticeEvent

    fun getVendors(): LiveData<List<OauthVendor>> = authenticators.vendors

    fun initialize(savedInstanceState: Bundle?, fragment: MvpFragment) {
        authenticators.initIfNeed(savedInstanceState, fragment)
    }

    /** A vendor the app does not know (null) has no authenticator, so nothing happens. */
    fun authorize(vendor: AuthVendor?) {
        vendor ?: return
        currentVendor = vendor
        authenticators.authenticate(vendor)
    }

    fun register(vendor: AuthVendor) = authorize(vendor)

    fun saveInstanceState(outState: Bundle) {
        authenticators.saveInstanceState(outState)
    }
}
