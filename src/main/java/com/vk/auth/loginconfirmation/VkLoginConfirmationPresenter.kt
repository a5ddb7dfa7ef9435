/*
 * Drives a screen where the user allows or denies one pending login confirmation, identified by
 * resultCode. Attaching a view loads the request when the device is online. The request's status
 * then shows either the details form or a full-screen status. The allow and deny actions send the
 * choice and turn the reply, or a failure, into a status whose action button can repeat the failed
 * choice. Every subscription is passed with compositeDisposable to DisposableUtils.addTo.
 */
package com.vk.auth.loginconfirmation

import android.content.Context
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.common.R
import com.vk.auth.commonerror.utils.subscribeWithCommonError
import com.vk.auth.commonerror.utils.subscribeWithCommonErrorConfig
import com.vk.auth.main.AuthStatSender
import com.vk.core.extensions.formatForDisplay
import com.vk.superapp.api.dto.restore.VkRestoreConfirmInstantResult
import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth
import com.vk.superapp.core.utils.TimeUtils
import com.vk.superapp.core.utils.VKCLogger
import java.util.concurrent.TimeUnit
import unnamed.CommonErrorHandlers
import unnamed.DisposableUtils
import unnamed.LoginConfirmationInfoItem
import unnamed.LoginConfirmationPresenterContract
import unnamed.LoginConfirmationView
import unnamed.NetworkErrorChecks
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.qh1
import unnamed.superappApi
import unnamed.superappNetwork
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * resultCode is passed unchanged to both getInstantAuth and confirmInstantAuth, so one presenter
 * serves a single request.
 */
internal class VkLoginConfirmationPresenter(
    private val context: Context,
    private val resultCode: Int
) : BaseAuthPresenter<LoginConfirmationView>(), LoginConfirmationPresenterContract {

    private val compositeDisposable = qh1()

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.UNKNOWN

    /**
     * Sends a deny choice. A reply other than SUCCESS shows ALREADY_CONFIRMED rather than an
     * error. A failure shows ERROR_DENY, whose action button calls this method again through
     * onStatusActionClick.
     */
    override fun onDenyClick() {
        DisposableUtils.addTo(
            confirmRestore(false)
                .m { viewOrNull()?.showDenyButtonProgress() }
                .subscribeWithCommonError(
                    getErrorDelegate(),
                    { confirmResult ->
                        val state = if (confirmResult == VkRestoreConfirmInstantResult.SUCCESS) {
                            VkLoginConfirmationStatusType.SUCCESS_DENY
                        } else {
                            VkLoginConfirmationStatusType.ALREADY_CONFIRMED
                        }
                        viewOrNull()?.showFullScreenStatus(state)
                    },
                    { commonError ->
                        val error = commonError.error
                        viewOrNull()?.showFullScreenStatus(VkLoginConfirmationStatusType.ERROR_DENY)
                        // The error is logged only after the status screen is shown, then marked
                        // handled.
                        VKCLogger.logError(error)
                        commonError.markHandled()
                    }
                ),
            compositeDisposable
        )
    }

    /**
     * ERROR_ALLOW and ERROR_DENY bring back the form and repeat the action that failed. Every
     * other status, successes and already-decided ones included, closes the screen.
     */
    override fun onStatusActionClick(statusType: VkLoginConfirmationStatusType) {
        when (statusType) {
            VkLoginConfirmationStatusType.ERROR_ALLOW -> {
                viewOrNull()?.showScreenContent()
                onAllowClick()
            }

            VkLoginConfirmationStatusType.ERROR_DENY -> {
                viewOrNull()?.showScreenContent()
                onDenyClick()
            }

            else -> viewOrNull()?.closeScreen()
        }
    }

    override fun attachView(view: LoginConfirmationView) {
        super.attachView(view)
        // When offline, the screen closes at once and nothing is requested; onRetry calls loadData
        // without this check.
        if (superappNetwork.isOnline()) {
            loadData()
        } else {
            view.closeScreen()
        }
    }

    override fun onRetry() = loadData()

    /**
     * Both the allow and deny requests go through applyLoadingDelay. The lambda given to j hides
     * the button progress that onAllowClick or onDenyClick showed.
     */
    fun confirmRestore(isAllow: Boolean): Single<VkRestoreConfirmInstantResult> =
        applyLoadingDelay(
            superappApi.restore.confirmInstantAuth(resultCode, isAllow)
        ).j {
            viewOrNull()?.hideButtonProgress()
        }

    fun loadData() {
        // The subscription gets the error delegate, a callback for each outcome, and a
        // CommonErrorHandlers whose onApiError shows UNKNOWN_CONFIRMATION.
        DisposableUtils.addTo(
            superappApi.restore.getInstantAuth(resultCode)
                .m { viewOrNull()?.showScreenProgress() }
                .subscribeWithCommonErrorConfig(
                    getErrorDelegate(),
                    { restore ->
                        when (restore.status) {
                            // Only a pending request shows the form. ALREADY_ALLOWED and
                            // ALREADY_DENIED go straight to their status, and any other status
                            // leaves the view as it is.
                            VkRestoreInstantAuth.Status.WAIT_CONFIRMATION -> showConfirmationInfo(restore)
                            VkRestoreInstantAuth.Status.ALREADY_ALLOWED -> viewOrNull()?.showFullScreenStatus(
                                VkLoginConfirmationStatusType.ALREADY_ALLOWED
                            )

                            VkRestoreInstantAuth.Status.ALREADY_DENIED -> viewOrNull()?.showFullScreenStatus(
                                VkLoginConfirmationStatusType.ALREADY_DENIED
                            )

                            else -> {}
                        }
                    },
                    { commonError ->
                        val error = commonError.error
                        // API error 104 is handled by offering to load the data again
                        if (error is VKApiExecutionException && error.code == 104) {
                            commonError.handleWithRetry(RetryAction(this))
                        } else {
                            // Errors other than 104 get no retry offer, only the data error view.
                            viewOrNull()?.showDataError()
                            commonError.markHandled()
                        }
                    },
                    CommonErrorHandlers(
                        onApiError = {
                            viewOrNull()?.showFullScreenStatus(VkLoginConfirmationStatusType.UNKNOWN_CONFIRMATION)
                        }
                    )
                ),
            compositeDisposable
        )
    }

    /**
     * Builds up to three rows in the order device, place, time. Device and place rows are dropped
     * when their value is null or blank, and the time row when time is null. For example, a
     * non-blank device, a blank place and a set time give two rows: device, then time.
     */
    private fun showConfirmationInfo(auth: VkRestoreInstantAuth) = with(auth) {
        val infoItems = listOfNotNull(
            device?.let { deviceName ->
                LoginConfirmationInfoItem(
                    context.getString(R.string.vk_login_confirmation_device),
                    deviceName
                ).takeIf { deviceName.isNotBlank() }
            },
            place?.let { addressName ->
                LoginConfirmationInfoItem(
                    context.getString(R.string.vk_login_confirmation_place),
                    addressName
                ).takeIf { addressName.isNotBlank() }
            },
            time?.let { time ->
                val formattedTime = TimeUtils.formatTime(time.toInt(), context.resources)
                // time is narrowed to Int before TimeUtils.formatTime formats it with the
                // context's resources.
                LoginConfirmationInfoItem(
                    context.getString(R.string.vk_login_confirmation_time),
                    formattedTime.formatForDisplay()
                )
            }
        )
        // The user header and the detail rows are pushed to the view separately, header first.
        viewOrNull()?.showUserInfo(name, phone, avatarUrl)
        viewOrNull()?.showDetailInfo(infoItems)
    }

    /**
     * Mirrors onDenyClick with the allow choice: SUCCESS shows SUCCESS_ALLOW, any other reply
     * shows ALREADY_CONFIRMED, and a failure shows ERROR_ALLOW, which onStatusActionClick repeats
     * by calling this method.
     */
    override fun onAllowClick() {
        DisposableUtils.addTo(
            confirmRestore(true)
                .m { viewOrNull()?.showAllowButtonProgress() }
                .subscribeWithCommonError(
                    getErrorDelegate(),
                    { confirmResult ->
                        val state = if (confirmResult == VkRestoreConfirmInstantResult.SUCCESS) {
                            VkLoginConfirmationStatusType.SUCCESS_ALLOW
                        } else {
                            VkLoginConfirmationStatusType.ALREADY_CONFIRMED
                        }
                        viewOrNull()?.showFullScreenStatus(state)
                    },
                    { commonError ->
                        val error = commonError.error
                        viewOrNull()?.showFullScreenStatus(VkLoginConfirmationStatusType.ERROR_ALLOW)
                        VKCLogger.logError(error)
                        commonError.markHandled()
                    }
                ),
            compositeDisposable
        )
    }

    companion object {

        /**
         * startLoadingTime is shared by both lambdas. The one given to m records the current time,
         * and the one given to A reads it when it receives a throwable. Throwables that
         * NetworkErrorChecks does not flag are turned back into an error Single without h.
         */
        private fun <T> applyLoadingDelay(single: Single<T>): Single<T> {
            var startLoadingTime = 0L
            return single
                .m { startLoadingTime = System.currentTimeMillis() }
                .A { throwable ->
                    val error = Single.error<T>(throwable)
                    // Such errors are delayed so that loading lasts at least a second
                    if (NetworkErrorChecks.isNetworkError(throwable)) {
                        // The amount is 1000 ms minus the time already spent. A failure 300 ms
                        // after the recorded start gives 700, and one after 1,200 ms gives -200.
                        error.h(
                            1000L - (System.currentTimeMillis() - startLoadingTime),
                            TimeUnit.MILLISECONDS,
                            true
                        )
                    } else {
                        // Either error Single then gets subscribeOn(Schedulers.io()) and
                        // observeOn(AndroidSchedulers.mainThread()), so its error signal is
                        // delivered on the main thread.
                        error
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
        }
    }
}
