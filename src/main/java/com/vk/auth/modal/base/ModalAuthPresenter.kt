/*
 * Drives a modal screen that asks the user to confirm a QR login for another device. setInfo must
 * run first: it builds the lateinit state and renders it, and every other handler reads tracking
 * values from that state. onConfirmAuth sends a NORMAL user to requestAllowAuth. Any other user
 * type gets an error alert that closes the modal. requestAllowAuth shows Loading, calls the
 * allowAuth API and handles results on the main thread. Success goes to the subclass's
 * onAuthAllowed, and failure renders Error and hands off to ModalAuthErrorHandler. Pending
 * requests are held in a CompositeDisposable that onDestroy disposes.
 */
package com.vk.auth.modal.base

import android.content.Context
import com.vk.auth.common.R
import com.vk.auth.commonerror.utils.subscribeWithCommonErrors
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.qr.AllowQrAuthResult
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ErrorDelegateFactory
import unnamed.EventScreenProvider
import unnamed.ModalAuthPresenterContract
import unnamed.ModalAuthView
import unnamed.SelectableUser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.superappApi

abstract class ModalAuthPresenter<V>(private val context: Context, private val view: V): ModalAuthPresenterContract<V>
    where V : ModalAuthView, V : EventScreenProvider {

    /**
     * Assigned only in setInfo, so calling onConfirmAuth, onSwitcherClick, selectUser or
     * requestAllowAuth before it throws UninitializedPropertyAccessException.
     */
    lateinit var state: ModalAuthState.Content

    /**
     * Lazy, so the view's error delegate is created only when the first allowAuth request
     * subscribes.
     */
    private val errorViewDelegate by lazy {
        ErrorDelegateFactory.create(view.createCommonApiErrorViewDelegate())
    }

    val qrExperimentHelper = QrExperimentHelper()

    /**
     * Collects allowAuth subscriptions so onDestroy can cancel any request still in flight.
     */
    private val disposables = CompositeDisposable()

    override fun onConfirmAuth(selectedUserId: UserId, selectedUserType: SelectedQrUserType) {
        RegistrationFunnel.trackAllowClick(
            state.ref,
            view.getEventScreen(),
            state.authAppTrackCode,
            qrExperimentHelper.isAccountSelectionEnabled(),
        )

        // Only NORMAL users reach the API; the allow click above is tracked for every user type.
        if (selectedUserType == SelectedQrUserType.NORMAL) {
            requestAllowAuth(selectedUserId)
            return
        }

        // Both stay null for any user type not listed below, so such a type shows no alert and
        // tracks nothing.
        var errorMessage: Int? = null
        var alertTryAgain: SchemeStatSak.EventScreen? = null
        when (selectedUserType) {
            SelectedQrUserType.DELETED -> {
                errorMessage = R.string.vk_qr_auth_user_deleted_error_message
                alertTryAgain = SchemeStatSak.EventScreen.ALERT_USER_DELETED
            }

            SelectedQrUserType.BANNED -> {
                errorMessage = R.string.vk_qr_auth_user_blocked_error_message
                alertTryAgain = SchemeStatSak.EventScreen.ALERT_USER_BLOCKED
            }

            SelectedQrUserType.UNAVAILABLE -> {
                errorMessage = R.string.vk_qr_auth_user_unavailable_error_message
                alertTryAgain = SchemeStatSak.EventScreen.ALERT_TRY_AGAIN
            }

            else -> {}
        }

        if (errorMessage != null) {
            // Confirm and dismiss both close the modal, so no retry is offered from this alert.
            ModalAuthErrorHandler.showErrorAlert(context, { view.closeModal() }, { view.closeModal() }, errorMessage)
        }

        if (alertTryAgain != null) {
            RegistrationFunnel.trackAlertShown(
                alertTryAgain,
                view.getEventScreen(),
                state.ref,
                state.authAppTrackCode,
                qrExperimentHelper.isAccountSelectionEnabled(),
            )
        }

    }

    override fun onSwitcherClick(fromSwitchCell: Boolean) {
        RegistrationFunnel.trackScreenChange(
            view.getEventScreen(),
            SchemeStatSak.EventScreen.MULTI_ACC_SWITCHER,
            state.ref,
            state.authAppTrackCode,
        )

        // fromSwitchCell selects which switcher entry point the view opens; the screen-change
        // event is tracked the same way for both.
        if (fromSwitchCell) view.showSwitcherFromSelector() else view.showSwitcher()
    }

    /**
     * Rebuilds the whole state from info; adsOptionsInfo is null when consentScreenInfo is absent.
     */
    override fun setInfo(info: ModalAuthInfo) {
        this.state = ModalAuthState.Content(
            currentUser = info.currentUser,
            allUsers = info.allUsers,
            token = info.token,
            authInfoCells = buildAuthItems(info),
            ref = info.ref,
            ipAddress = info.ipAddress,
            authAppTrackCode = info.authAppTrackCode,
            qrLang = info.qrLang,
            adsOptionsInfo = info.consentScreenInfo?.appId,
            isMessage = info.isMessage,
        )
        view.renderState(state)
    }

    open fun requestAllowAuth(selectedUserId: UserId) {
        // Loading replaces the content; on failure it becomes Error, while on success rendering is
        // left to onAuthAllowed.
        view.renderState(ModalAuthState.Loading)

        val requestAuth = superappApi.auth
            .allowAuth(state.token, selectedUserId)
            .observeOn(AndroidSchedulers.mainThread())


        val subscription = requestAuth.subscribeWithCommonErrors(
            errorViewDelegate,
            { allowAuth ->
                onAuthAllowed(allowAuth)
            },
            { error ->
                val throwable = error.throwable
                // Error is rendered before the alert is shown, and both alert buttons close the
                // modal.
                view.renderState(ModalAuthState.Error)
                ModalAuthErrorHandler.handleError(
                    context = context,
                    throwable = throwable,
                    ref = state.ref,
                    privacyScreen = view.getEventScreen(),
                    authError = error,
                    onConfirm = { view.closeModal() },
                    onDismiss = { view.closeModal() },
                    close = R.string.close,
                    isMultiAccountSwitcherEnabled = qrExperimentHelper.isAccountSelectionEnabled()
                )
            },
        )

        disposables.add(subscription)
    }

    /**
     * Always builds three cells: service, device and location. A scope cell is appended only for a
     * non-VK service whose consent info has at least one scope. For example, isVkService false
     * with two scopes gives four cells, while isVkService true gives three whatever the scopes
     * are.
     */
    private fun buildAuthItems(info: ModalAuthInfo): MutableList<InfoCell> {
        val list = listOf<InfoCell>(
            InfoCell.InfoBaseCell(
                title = context.getString(R.string.vk_qr_auth_service),
                text = info.serviceName,
                subtitle = info.authAppTrackCode,
                imageRes = getServiceIcon(info.isVkService),
            ),
            InfoCell.InfoAuthCell(
                title = context.getString(R.string.vk_login_confirmation_device),
                text = info.deviceName,
                imageRes = com.vk.core.icons.sak.generated.R.drawable.vk_icon_computer_outline_24,
            ),
            InfoCell.InfoAuthCell(
                title = context.getString(R.string.vk_qr_auth_location),
                text = info.location,
                imageRes = com.vk.core.icons.sak.generated.R.drawable.vk_icon_place_outline_28,
                switchAction = {
                    view.onLocationClick(
                        info.city,
                        info.location,
                        info.country,
                        info.ipAddress,
                        info.consentScreenInfo?.appId.toString(),
                    )
                },
            ),
        ).toMutableList()

        if (!info.isVkService) {
            if (info.consentScreenInfo?.scopes.isNullOrEmpty().not()) {
                // The !! below is reached only after the non-empty check, so consentScreenInfo is
                // non-null there.
                val serviceDataCell = InfoCell.InfoScopeCell(
                    title = context.getString(R.string.vk_connect_terms_more),
                    scopeTitles = info.consentScreenInfo!!.scopes.map { it.title },
                    imageRes = com.vk.core.icons.sak.generated.R.drawable.vk_icon_article_outline_28,
                    moreCellAction = {
                        view.onServiceDataClick()
                    },
                )
                list.add(serviceDataCell)
            }
        }

        return list
    }

    /**
     * Receives info.isVkService: true picks the VK logo and false the generic services icon.
     */
    private fun getServiceIcon(isMessage: Boolean): Int {
        return if (isMessage) {
            com.vk.core.icons.sak.generated.R.drawable.vk_icon_logo_vk_outline_28
        } else {
            com.vk.core.icons.sak.generated.R.drawable.vk_icon_services_outline_28
        }
    }

    /**
     * Disposing cancels pending allowAuth calls so their callbacks no longer reach the view.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    override fun selectUser(selectedUser: SelectableUser) {
        // Both funnel events are recorded before the view switches the user.
        RegistrationFunnel.trackUserSelect(state.ref, state.authAppTrackCode, view.getEventScreen())
        RegistrationFunnel.trackAccountSwitch(state.ref, state.authAppTrackCode, view.getEventScreen())
        view.selectUser(selectedUser)
    }

    /**
     * Subclasses decide what happens after the server allows the login; the screen is still
     * showing Loading at this point.
     */
    abstract fun onAuthAllowed(allowAuth: AllowQrAuthResult)
}
