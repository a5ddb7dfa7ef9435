/*
 * Drives a screen that offers accounts to sign in with for an Odnoklassniki profile: it loads
 * candidate users, lets one be selected, and routes the continue action to silent auth, a password
 * screen, phone validation or a new-account flow. init must run first, since it creates the shared
 * state that every other method reads and replaces with copies. loadUsers zips the OK account
 * lookup by sak token with the cached silent-auth infos, merges them through MergeUsersMapper and
 * preselects the first entry. All subscriptions go into one CompositeDisposable that onDestroy
 * disposes. Silent-auth results come back through HandlerCallback, whose onFinish reloads the
 * list.
 */
package com.vk.auth.ui.odnoklassniki

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.commonerror.utils.handleCommonErrors
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.ui.fastlogin.VkSilentAuthHandler
import com.vk.auth.ui.password.askpassword.VkAskPasswordData
import com.vk.auth.ui.password.askpassword.VkcMigrationPasswordForLoginData
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.client.CachingSilentAuthInfoProvider
import com.vk.superapp.api.dto.auth.FlowType
import com.vk.superapp.api.dto.auth.OkAuthInfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import unnamed.AuthError
import unnamed.AuthRouter
import unnamed.ErrorDelegateFactory
import unnamed.OdnoklassnikiEvents
import unnamed.OdnoklassnikiPresenter
import unnamed.OdnoklassnikiSilentAuthCallback
import unnamed.OdnoklassnikiState
import unnamed.OkProfile
import unnamed.OkUserMapper
import unnamed.ServiceLocator
import unnamed.ValidatePhoneRouter

class OdnoklassnikiToVkcPresenter(
    private val context: Context,
    private val view: OdnoklassnikiToVkcView
) : OdnoklassnikiPresenter {

    private val router = AuthRouter(context, null)
    private val validatePhoneRouter = ValidatePhoneRouter(context, false, null)
    /**
     * Built during construction with callbacks that hold this presenter. The loop follows
     * baseContext through wrappers. If no FragmentActivity is reached, activity is null and the !!
     * throws, so the presenter can only be created from a context inside a FragmentActivity.
     */
    private val silentAuthHandler = let {
        // Unwrap context wrappers until the hosting FragmentActivity is found
        var activityContext = context
        while (activityContext !is FragmentActivity && activityContext is ContextWrapper) {
            activityContext = activityContext.baseContext
        }
        val activity: Activity? = if (activityContext is FragmentActivity) activityContext else null
        VkSilentAuthHandler(activity!! as FragmentActivity, getHandlerCallback())
            .apply { setMigrationCallback(createSilentAuthCallback()) }
    }

    /**
     * Set by init, and reading it before then throws. Each change replaces it with a copy, and the
     * caller pushes that copy to the view.
     */
    lateinit var state: OdnoklassnikiState
    /**
     * Lazy, so the view's error delegate is created once, on the first request that handles
     * errors.
     */
    private val commonErrorDelegate = lazy { ErrorDelegateFactory.create(view.createCommonApiErrorViewDelegate()) }

    /**
     * Owns every subscription. Once onDestroy disposes it, RxJava disposes anything added later
     * right away, so requests started after destroy are cancelled at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * The users list and the other nullable fields start empty and are filled in by loadUsers.
     */
    override fun init(fullName: String, serviceName: String, avatarUrl: String, bitmap: Bitmap?, sakToken: String) {
        state = OdnoklassnikiState(
            OkProfile(fullName, serviceName, avatarUrl, bitmap),
            listOf(),
            null,
            null,
            sakToken,
            null
        )
        VkClientAuthLib.trackAccountCount()

        loadUsers()

        // Bus events reuse the same methods the view calls: create-account goes to
        // onCreateAccountClick and user-selected goes to selectUser.
        val eventsDisposable = OdnoklassnikiEvents.instance().observeEvents().subscribe { event ->
            when (event) {
                is OdnoklassnikiEvent.CreateAccount -> onCreateAccountClick()
                is OdnoklassnikiEvent.UserSelected -> selectUser(event.user)
            }
        }
        eventsDisposable.addTo(disposable)
    }

    override fun loadUsers() {
        view.showLoadingState(state)

        RegistrationFunnel.trackLoadUsers()

        // zip pairs the first item of each source, so the result waits for both the token lookup
        // and the silent-info fetch. An error in either one reaches the error branch.
        val observable = Observable.zip(
            ServiceLocator.okApi().userInfoProvider().byToken(state.sakToken),
            Observable.create(::requestSilentAuthInfo),
            MergeUsersMapper.instance
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.handleCommonErrors(commonErrorDelegate.value, {
            val okUser = it.first
            // okUserId, flowType and phone come from the OK response and decide which branch
            // onContinueClick takes.
            state = state.copy(
                users = it.second,
                okUserId = okUser.okUserId,
                flowType = okUser.flowType,
                phone = okUser.phone
            )
            // Silent users come first in the merged list, so a silent-auth account is preselected
            // when one exists, and otherwise the OK account is.
            it.second.firstOrNull()?.let { u -> selectUser(u) }
            view.showResult(state)
        }, {
            val error = it.throwable
            // API error code 1115 gets its own invalid-token screen, and any other failure shows
            // the generic error state. Both cases are then reported.
            if (error is VKApiExecutionException && error.code == 1115) {
                RegistrationFunnel.trackInvalidToken()
                view.showInvalidTokenError()
            } else {
                RegistrationFunnel.trackLoadError()
                view.showErrorState()
            }
            it.report()
        }).addTo(disposable)
    }

    /**
     * Returns a new list without changing state. A negative or out-of-range index drops nothing.
     */
    override fun withoutUser(userToDrop: Int): List<UserInfo> {
        // Removes only the entry at that index. For users [a, b, c], withoutUser(1) gives [a, c].
        return state.users.filterIndexed { index, _ -> index != userToDrop }
    }

    override fun onContinueClick() {
        // Requires a selected user: with none, first throws NoSuchElementException. loadUsers
        // preselects one whenever the list is non-empty.
        val selectedInfo = state.users.first { it.isSelected }
        val silentInfo = selectedInfo.silentAuthInfo
        // A silent-auth token wins over flowType. For example, a selected entry with
        // silentAuthInfo and flowType PASSWORD still goes through silentAuthHandler.auth.
        if (silentInfo != null) {
            silentAuthHandler.auth(silentInfo, VkAuthMetaInfo.empty())
        } else {
            // Without a token, PASSWORD and VERIFIED_PHONE pick their own screens. Any other
            // value, including null, starts a new account for okUserId.
            when (state.flowType) {
                FlowType.PASSWORD -> openPasswordScreen(selectedInfo)
                FlowType.VERIFIED_PHONE -> validatePhone()
                else -> view.startNewAccFlow(state.okUserId)
            }
        }
    }

    private fun openPasswordScreen(userInfo: UserInfo) {
        // A null okUserId is passed on as an empty string.
        val data = VkcMigrationPasswordForLoginData(
            state.okUserId ?: "",
            VkAskPasswordData.User(userInfo.firstName, userInfo.lastName, userInfo.photo)
        )
        router.openScreen(data)
    }

    private fun validatePhone() {
        val info = VkClientAuthLib.getAuthModel()

        // doOnSubscribe and doFinally bracket the request, so the button spinner stops after
        // success, error or disposal.
        ValidatePhoneHelper.validatePhone(
            ValidatePhoneHelper.ValidatePhoneParams(
                state.okUserId,
                "",
                info.libverifyInfo.sid
            )
        ).doOnSubscribe {
            view.showButtonLoading(true)
        }.doFinally {
            view.showButtonLoading(false)
        }.handleCommonErrors(commonErrorDelegate.value, {
            // The validation's sid is passed on as the screen's sid.
            openPhoneScreen(it.sid)
        }, {
            view.showErrorState()
            it.showMessage(ErrorToastAction(this, it.throwable))
        }).addTo(disposable)
    }

    private fun openPhoneScreen(sid: String) {
        // A missing phone becomes an empty string. The sid from validation is reused as the router
        // info's sid through data.sid.
        val data = VerificationScreenData.Phone(
            "",
            state.phone.orEmpty(),
            sid,
            true
        )

        val info = VkValidatePhoneRouterInfo(
            true,
            data,
            data.sid,
            null,
            VkAuthMetaInfo()
        )

        ValidatePhoneHelper.route(validatePhoneRouter, info)
    }

    override fun selectUser(user: UserInfo) {
        // Every entry equal to user is marked selected and all others are cleared. If none is
        // equal, no entry stays selected.
        val newUsers = state.users.map { it.copy(isSelected = it == user) }
        state = state.copy(users = newUsers)
        view.showResult(state)
    }

    override fun onCreateAccountClick() {
        RegistrationFunnel.trackCreateAccountClick()
        view.startNewAccFlow(state.okUserId)
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    /**
     * Adapts the callback-based fetch to an Observable. Once fetch calls back, the client's cached
     * info (empty if null) is emitted as one list and the stream completes.
     */
    private fun requestSilentAuthInfo(observer: ObservableEmitter<List<SilentAuthInfo>>) {
        CachingSilentAuthInfoProvider.fetch(VkClientAuthLib.getSilentAuthClient()) {
            observer.onNext(VkClientAuthLib.getSilentAuthClient().cachedInfo.orEmpty())
            observer.onComplete()
        }
    }

    private fun getHandlerCallback(): HandlerCallback {
        return HandlerCallback(this)
    }

    private fun createSilentAuthCallback(): OdnoklassnikiSilentAuthCallback {
        return OdnoklassnikiSilentAuthCallback(this)
    }

    /**
     * Reports silent-auth outcomes to the presenter. The three error paths show the message as a
     * toast through AuthError, loading and cancel toggle the button spinner, and onFinish reloads
     * the user list.
     */
    private class HandlerCallback(
        private val presenter: OdnoklassnikiToVkcPresenter
    ) : VkSilentAuthHandler.Callback() {

        override fun onAuthException(errorMessage: String, commonError: AuthError, @StringRes errorTitle: Int) {
            commonError.showMessage { presenter.view.showToast(errorMessage) }
        }

        override fun onNetworkError(error: IOException, errorMessage: String, commonError: AuthError) {
            commonError.showMessage { presenter.view.showToast(errorMessage) }
        }

        override fun onUnknownError(error: Throwable, errorMessage: String, commonError: AuthError) {
            commonError.showMessage { presenter.view.showToast(errorMessage) }
        }

        override fun onShowLoading() {
            presenter.view.showButtonLoading(true)
        }

        override fun onFinish() {
            presenter.loadUsers()
        }

        override fun onCancel() {
            presenter.view.showButtonLoading(false)
        }
    }

    /**
     * Merges both responses for zip. Silent users are added before the OK user, and the OK
     * response is kept alongside the list for the state fields.
     */
    private class MergeUsersMapper : Function2<OkAuthInfo, List<SilentAuthInfo>, Pair<OkAuthInfo, List<UserInfo>>> {

        override fun invoke(okResp: OkAuthInfo, silentResp: List<SilentAuthInfo>): Pair<OkAuthInfo, List<UserInfo>> {
            val result = mutableListOf<UserInfo>()
            val silentUsers = OkUserMapper.mapSilentUsers(silentResp)
            val okUser = OkUserMapper.mapOkUser(okResp)
            result += silentUsers
            if (okUser != null) {
                result += okUser
            }
            // For example, two silent users and one OK user give a list of three and
            // trackUsersLoaded(2, 1). With no users at all, trackNoUsers gets hasAccount, with
            // null counted as false.
            if (result.isEmpty()) {
                RegistrationFunnel.trackNoUsers(okResp.hasAccount ?: false)
            } else {
                RegistrationFunnel.trackUsersLoaded(silentUsers.size, if (okUser != null) 1 else 0)
            }
            return okResp to result
        }

        companion object {
            /**
             * One shared instance is enough because the mapper holds no state.
             */
            val instance = MergeUsersMapper()
        }
    }

}
