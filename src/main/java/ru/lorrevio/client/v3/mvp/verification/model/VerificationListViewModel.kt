/*
 * Builds the state of the verification-methods screen. It loads verification info through the
 * controller and turns each allowed method into a list item with a numeric status. It then derives
 * an overall confirmation status and publishes both through listState together with the account
 * avatar. loadingState goes to LOADING before each request and to SUCCESS or ERROR after it, and
 * only a non-null result reaches onLoaded. The photo moderation status is kept between loads, so a
 * later reload can see a move from moderation to approval for a blocking user and fire
 * moderationApproved.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus
import ru.lorrevio.client.v2.network.api.data.verification.IVerificationInfo
import ru.lorrevio.client.v2.network.api.data.verification.IVkVerificationMethod
import ru.lorrevio.client.v2.network.api.data.verification.VerificationStatus
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v3.ui.verification.PhotoVerification
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationState

import unnamed.AccountGateway
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.LiveDataUtils
import unnamed.Logger
import unnamed.PhotoStateMethod
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.core_module.verification.VerificationMethod
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider
import unnamed.VkConnectMethodItem

class VerificationListViewModel(
    private val verificationController: VerificationController,
    private val verificationMethodsProvider: VerificationMethodsProvider,
    private val accountGateway: AccountGateway,
    private val photoVerificationStateInteractor: PhotoVerificationStateInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    val loadingState = MutableLiveData<LoadingState>()
    val listState = MutableLiveData<ListState>()
    /**
     * One-off event, fired only when a reload finds the photo APPROVED after the previous load saw
     * it in MODERATION, while isBlocking is set.
     */
    val moderationApproved = NoDataEventLiveData()

    private var inited = false
    private var isBlocking = false
    /**
     * Photo moderation status from the previous completed load; it is null before the first, so
     * the first load can never fire moderationApproved.
     */
    private var moderationStatus: PhotoModerationStatus? = null
    /**
     * Null until the first successful load, then fixed for the life of the view model; reloads
     * never recompute it.
     */
    private var isFirstVerification: Boolean? = null

    private fun loadMethodsAndModerationStatus() {
        LiveDataUtils.updateValue(loadingState, LoadingState.LOADING)
        verificationController.getVerificationInfo(object : Callbacks.AllowedMethodsCallback {
            override fun onGetAllowedMethodsSuccess(verificationInfo: IVerificationInfo?) {
                // A null result is handled like a request error; listState keeps whatever it held
                // before.
                if (verificationInfo == null) {
                    LiveDataUtils.updateValue(loadingState, LoadingState.ERROR)
                    return
                }
                LiveDataUtils.updateValue(loadingState, LoadingState.SUCCESS)
                onLoaded(verificationInfo)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                LiveDataUtils.updateValue(loadingState, LoadingState.ERROR)
            }
        })
    }

    private fun onLoaded(verificationInfo: IVerificationInfo) {
        val methods = mutableListOf<VerificationMethod>()
        // Pairs of method id and a nullable method; null or not-allowed entries produce no item,
        // though the id lookups below still see them.
        val profileMethodsList = verificationMethodsProvider.filterSupportedVerificationMethods(verificationInfo)
        // This local shadows the field and stays NOT_STARTED unless an allowed method with id 2 is
        // present.
        var moderationStatus = PhotoModerationStatus.NOT_STARTED

        profileMethodsList.forEach { (methodId, method) ->
            if (method != null && method.isAllowed) {
                // Status codes of list items: 0 - not confirmed, 1 - confirmed, 2 - previously confirmed
                val status = when (method.status) {
                    VerificationStatus.CONFIRMED -> 1
                    VerificationStatus.PREVIOUSLY_CONFIRMED -> 2
                    VerificationStatus.NOT_CONFIRMED -> 0
                    else -> 0
                }
                // Any status outside the three listed maps to 0.
                when (methodId) {
                    // photo verification
                    2 -> {
                        moderationStatus = method.photoModerationStatus ?: PhotoModerationStatus.NOT_STARTED
                        // Photo items take their number from the interactor's PhotoVerification
                        // status rather than the general status above, adding 3 for moderating and
                        // 4 for rejected.
                        val state = PhotoVerificationState.fromMethods(method, null)
                        methods.add(
                            PhotoStateMethod(
                                state = state,
                                id = methodId,
                                status = when (photoVerificationStateInteractor.toPhotoVerification(state).status) {
                                    PhotoVerification.Status.VERIFIED -> 1

                                    PhotoVerification.Status.MODERATING -> 3
                                    PhotoVerification.Status.REJECTED -> 4
                                    PhotoVerification.Status.NEED_VERIFICATION -> 0

                                    PhotoVerification.Status.VERIFICATION_LOST,
                                    PhotoVerification.Status.NEED_PHOTO -> 2
                                }
                            )
                        )
                    }

                    3 -> {
                        // The lookup runs over the full provider list, so method 10 counts here
                        // even when it is not allowed; if it is absent or null, method 3 is always
                        // listed, and if 10 is CONFIRMED, 3 is dropped.
                        val vkVerification = profileMethodsList
                            .find { pair -> pair.first == 10 }
                            ?.second
                        if (vkVerification == null) {
                            methods.add(VerificationMethod(methodId, status))
                        } else if (vkVerification.status == VerificationStatus.NOT_CONFIRMED &&
                            (method.status == VerificationStatus.CONFIRMED ||
                                method.status == VerificationStatus.PREVIOUSLY_CONFIRMED)
                        ) {
                            // Shown alongside method 10 only if 10 is not confirmed and this one is
                            methods.add(VerificationMethod(methodId, status))
                        }
                    }

                    // VK verification
                    10 -> {
                        // Example: 3 CONFIRMED and 10 NOT_CONFIRMED lists only 3; both
                        // NOT_CONFIRMED lists only 10.
                        val alternativeVerification = profileMethodsList
                            .find { pair -> pair.first == 3 }
                            ?.second
                        if (alternativeVerification != null &&
                            method.status == VerificationStatus.NOT_CONFIRMED &&
                            alternativeVerification.status != VerificationStatus.NOT_CONFIRMED
                        ) {
                            // Not shown if not confirmed while method 3 is
                            return@forEach
                        }
                        // A method that also implements IVkVerificationMethod becomes a VK connect
                        // item carrying its profile; otherwise it gets a plain item.
                        methods.add((method as? IVkVerificationMethod)?.let {
                            VkConnectMethodItem(
                                it.profile,
                                status
                            )
                        } ?: VerificationMethod(methodId, status))
                    }

                    else -> methods.add(VerificationMethod(methodId, status))
                }
            }
        }

        var hasCompleted = false
        var hasIncompleted = false
        var hasFoul = false

        // Any state value other than 0, 1 or 2 sets no flag.
        methods.forEach { item ->
            when (item.state) {
                0 -> hasIncompleted = true
                1 -> hasCompleted = true
                2 -> hasFoul = true
            }
        }

        // Example: states [1, 1] give ALL_CONFIRM, [2] gives HAS_FOUL, [1, 2] or [1, 0] give
        // NOT_CONFIRMED, and an empty list gives NOT_CONFIRMED.
        val profileConfirmStatus = when {
            hasCompleted && !hasIncompleted && !hasFoul -> ProfileConfirmStatus.ALL_CONFIRM
            hasFoul && !hasCompleted -> ProfileConfirmStatus.HAS_FOUL
            else -> ProfileConfirmStatus.NOT_CONFIRMED
        }

        if (isFirstVerification == null) {
            isFirstVerification = !hasCompleted && !hasFoul && isBlocking
        }

        // The avatar is read again on every load, so each new ListState carries the current value.
        val avatar = accountGateway.avatar
        listState.value = ListState(
            methods = methods,
            profileAvatar = avatar,
            profileConfirmStatus = profileConfirmStatus
        )

        // this.moderationStatus is still the previous load's value here, while the local holds the
        // current one; the field is updated only afterwards, so the next reload compares against
        // this load.
        val existsOnModeration = this.moderationStatus == PhotoModerationStatus.MODERATION
        // Если статус фото был "на модерации", а сейчас "подтверждённое" - значит модерация
        // закончилась одобрением фото - разблокировываем
        if (isBlocking && existsOnModeration && moderationStatus == PhotoModerationStatus.APPROVED) {
            Logger.debug(this, "Photo approved for blocked user. Unblock")
            moderationApproved.dispatch()
        }
        this.moderationStatus = moderationStatus
    }

    /**
     * Only the first call starts loading; later calls keep the first isBlocking value and do
     * nothing.
     */
    fun initIfNeed(_isBlocking: Boolean) {
        if (inited) {
            return
        }

        isBlocking = _isBlocking

        loadMethodsAndModerationStatus()
        inited = true
    }

    /**
     * Before the first successful load the flag is null, so no registration event is sent.
     */
    fun onVerificationFinished(success: Boolean) {
        if (isFirstVerification == true && success) {
            analyticsManager.sendRegistrationEvent()
        }
    }

    /**
     * Reloads without any guard, even if initIfNeed has not run.
     */
    fun retryOnError() {
        loadMethodsAndModerationStatus()
    }

    fun retryOnReopenIfNeed() {
        loadMethodsAndModerationStatus()
    }

    /**
     * Snapshot published to the view after each successful load.
     */
    data class ListState(
        val methods: List<VerificationMethod>,
        val profileAvatar: String,
        val profileConfirmStatus: ProfileConfirmStatus
    )

    enum class ProfileConfirmStatus {
        ALL_CONFIRM,
        HAS_FOUL,
        NOT_CONFIRMED,
    }
}
