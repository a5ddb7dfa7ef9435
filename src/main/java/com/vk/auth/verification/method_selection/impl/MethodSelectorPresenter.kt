/*
 * Loads the verification methods for a session id, turns them into selector items and pushes the
 * resulting state to the attached view and to the statistics tracker. The setters must run before
 * attachView, which needs the sid and starts the request. A successful response is mapped and
 * sorted, and the preferred method is lifted to the top. A restore-access item is appended, and a
 * countdown timer starts for the longest remaining wait. Failures are sorted into error states,
 * and release stops the request, the timer and the statistics.
 */
package com.vk.auth.verification.method_selection.impl

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.common.R
import com.vk.auth.commonerror.utils.subscribeWithErrorHandling
import com.vk.auth.main.AuthLib
import com.vk.auth.restore.RestoreReason
import com.vk.auth.verification.otp.method_selector.data.MethodSelectorRepositoryImpl
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import unnamed.ApiErrorChecks
import unnamed.AuthError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ErrorDelegateFactory
import unnamed.MethodItemComparator
import unnamed.MethodMapper
import unnamed.MethodSelectorRepository
import unnamed.MethodSelectorView
import unnamed.MethodTypeMapper
import unnamed.MethodsResponse
import unnamed.NetworkErrorChecks
import unnamed.ResendCountDownTimer
import unnamed.RxSchedulers
import unnamed.SelectorCallback
import unnamed.SelectorItem
import unnamed.addTo

internal class MethodSelectorPresenter(context: Context) {

    /**
     * Lazy so the view is read on first use; attachView sets the view before it first reads this
     * value, so the delegate receives that view's API error delegate.
     */
    private val errorDelegateLazy = lazy {
        ErrorDelegateFactory.create(view?.createCommonApiErrorViewDelegate())
    }
    private val appContext = context.applicationContext
    /**
     * Called with refreshed items from the countdown timer, rebuilding the state through
     * updateState.
     */
    private var dataListener: Function1<List<SelectorItem>, Unit> = {
        updateState(MethodSelectorState.fromItems(it))
    }
    /**
     * A preferred method is lifted to the top only if it appears in this list.
     */
    private val availableMethods = listOf(
        VerificationMethodTypes.RESERVE_CODE,
        VerificationMethodTypes.PASSKEY,
        VerificationMethodTypes.PASSWORD,
        VerificationMethodTypes.CODEGEN,
    )
    private val disposables = CompositeDisposable()
    private val methodMapper = MethodMapper(context)
    private val repository: MethodSelectorRepository = MethodSelectorRepositoryImpl
    private val stat: MethodSelectorStat
    private var state: MethodSelectorState = MethodSelectorState.InitialState
    private var countDownTimer: ResendCountDownTimer? = null
    private var login: String? = null
    private var sid: String? = null
    private var preferredMethod: VerificationMethodTypes? = null
    private var callback: SelectorCallback? = null
    private var view: MethodSelectorView? = null

    init {
        // Statistics start from the initial state, before any view or data exists.
        stat = MethodSelectorStat(state)
    }

    fun setLogin(login: String) {
        this.login = login
    }

    fun setCallback(callback: SelectorCallback) {
        this.callback = callback
    }

    fun setSid(sid: String) {
        this.sid = sid
    }

    fun setPreferredMethod(method: VerificationMethodTypes?) {
        this.preferredMethod = method
    }

    fun attachView(view: MethodSelectorView) {
        this.view = view
        // Shows the current state at once, before the network result arrives.
        view.setState(state)
        // Throws IllegalArgumentException if setSid was not called first.
        val sid = requireNotNull(sid) { "Sid must be set in order to make network requests." }
        repository.getVerificationMethods(sid)
            .observeOn(RxSchedulers.mainThread())
            .subscribeWithErrorHandling(errorDelegateLazy.value, { handleError(it) }, { handleMethodsLoaded(it) })
            .addTo(disposables)
    }

    fun release() {
        // A disposed CompositeDisposable disposes anything added later, so a call to attachView
        // after release gets no result.
        disposables.dispose()
        countDownTimer?.cancel()
        stat.onRelease()
    }

    fun notifyError() {
        callback?.onError()
    }

    fun onShown() {
        stat.onShown()
    }

    fun openRestoreScreen() {
        // Passes the trimmed login, or null if setLogin was never called.
        AuthLib.getRouter().openRestore(RestoreReason.NoAvailableVerificationMethodsError(login?.trim()))
    }

    fun onMethodSelected(type: VerificationMethodTypes) {
        stat.onMethodSelected(type)
    }

    private companion object {

        fun MethodSelectorPresenter.updateState(state: MethodSelectorState) {
            this.state = state
            view?.setState(state)
            stat.onStateChanged(this.state)
        }

        /**
         * Checks run in order: network errors come first, then any throwable that is not a
         * VKApiExecutionException, then API, server and other execution errors.
         */
        fun MethodSelectorPresenter.handleError(re: AuthError) {
            val error = re.throwable
            state = when {
                NetworkErrorChecks.isNetworkError(error) -> {
                    MethodSelectorState.ErrorState.NoInternetState(re)
                }
                error !is VKApiExecutionException -> {
                    MethodSelectorState.ErrorState.UnknownErrorState(re)
                }
                ApiErrorChecks.isApiError(error) -> {
                    MethodSelectorState.ErrorState.ApiErrorState(re)
                }
                ApiErrorChecks.isServerError(error) -> {
                    MethodSelectorState.ErrorState.ServerErrorState(re)
                }
                else -> {
                    MethodSelectorState.ErrorState.ExecutionErrorState(re)
                }
            }

            view?.setState(state)
            stat.onStateChanged(state)
            // Unlike updateState, this path also reports a load failure.
            stat.onLoadError()
        }

        fun MethodSelectorPresenter.handleMethodsLoaded(hr: MethodsResponse) {
            val methods = hr.methods
                .map(methodMapper::map)
                .sortedWith(MethodItemComparator())
                .toMutableList()

            // Moves the preferred method to the top of the list
            if (preferredMethod != null && methods.size > 1) {
                // The sort is stable and true ranks above false, so only the preferred item moves.
                // For example, [A, B, C] with B preferred becomes [B, A, C], and A and C keep the
                // comparator's order.
                methods.sortWith { first, second ->
                    second.isAvailableMethod.compareTo(first.isAvailableMethod)
                }
            }

            // The longest check time among the items, or 0 when the server returned no methods.
            val checkTime = methods.maxOfOrNull(SelectorItem::checkTime) ?: 0
            val restoreTitle = appContext.getString(R.string.vk_otp_method_selection_verification_methods_restore_access_title)
            // The restore item is always last and is added even to an empty list.
            methods.add(SelectorItem.RestoreItem(restoreTitle, checkTime, restoreTitle))

            state = MethodSelectorState.fromItems(methods)
            view?.setState(state)
            stat.onStateChanged(state)
            stat.onMethodsLoaded()

            // Starts a timer for the method with the longest remaining time, if any
            (state as? MethodSelectorState.ContentState)
                ?.let { contentState ->
                    contentState
                        .items
                        .filterIsInstance<SelectorItem.MethodItem>()
                        .maxByOrNull { it.remainingTime }
                        ?.let {
                            // Counts down from the largest remaining time and feeds item updates
                            // back through dataListener.
                            countDownTimer = ResendCountDownTimer(it.remainingTime, contentState.items, dataListener).apply(ResendCountDownTimer::start)
                        }
                }
        }
    }

    /**
     * True only for a MethodItem whose mapped type equals the preferred method, and only when that
     * method is in availableMethods; any other item gives false.
     */
    private val SelectorItem.isAvailableMethod: Boolean
        get() {
            val match = preferredMethod in availableMethods
            val method = if (this is SelectorItem.MethodItem) {
                this
            } else {
                null
            }

            return match && method?.let { MethodTypeMapper.toMethodType(it) } == preferredMethod
        }
}
