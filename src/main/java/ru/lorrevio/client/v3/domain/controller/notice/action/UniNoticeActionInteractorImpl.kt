/*
 * Turns a tapped notice action into app behaviour. startAction validates the notice and action,
 * records click analytics, may report PROCESSED, then branches on the action id to open a screen,
 * call a controller or report a result straight to the listener. Controller calls hand their
 * outcome to the callback classes of this package, which report DONE or FAILED to the same
 * listener. TeamoLoginCallback and TurnOffIncognitoCallback reach back into this class through its
 * internal navigator and accountGateway. Favourite and ignore updates run as coroutines on the
 * default scope and switch to the main dispatcher before calling the listener.
 */
package ru.lorrevio.client.v3.domain.controller.notice.action

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.asStartPoint
import ru.lorrevio.client.repository_module.contacts.ContactRepository
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.ExternalLinkTarget
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.notice.PayloadExtra
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.PhotoController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.TicketController
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario
import ru.lorrevio.client.v3.ui.verification.VerificationCase
import ru.lorrevio.client.v3.ui.verification.liveness.LivenessInfoLauncher
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

import unnamed.ActivityNavigator
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppScopes
import ru.lorrevio.client.v3.domain.controller.update.AppUpdateInteractor
import unnamed.BottomMenuItem
import unnamed.CascadeFieldHolder
import unnamed.NetworkController
import unnamed.NoticeRepository
import unnamed.Result4
import unnamed.UrlParsers
import unnamed.UserProfileView
import unnamed.logDebug
import unnamed.logError
import unnamed.logVerbose

/**
 * accountGateway and navigator are internal rather than private because TurnOffIncognitoCallback
 * and TeamoLoginCallback reach them through the instance passed to them as impl.
 */
class UniNoticeActionInteractorImpl(
    private val supportTicketController: TicketController,
    private val contactsRepository: ContactRepository,
    internal val accountGateway: UserProfileView,
    private val pushNoticeActionInteractor: PushNoticeActionInteractor,
    private val profileController: ProfileController,
    private val photoAlbumController: PhotoController,
    private val noticeRepository: NoticeRepository,
    private val analyticsManager: AnalyticsManager,
    private val teamoController: NetworkController,
    internal val navigator: Navigator,
    private val appUpdateInteractor: AppUpdateInteractor,
    private val analyticsController: AnalyticsController,
    private val scopes: AppScopes,
    private val pendingCascadeField: CascadeFieldHolder
) : NoticeActionInteractor {

    /**
     * The listener may get several calls for one action: a PROCESSED report before branching, then
     * DONE or FAILED, either at once or later from a callback. For example, CONFIRM yields
     * PROCESSED then DONE, while OPEN_SETTINGS yields only PROCESSED. startPoint serves as the
     * navigation origin and, converted with asStartPoint, as the start point for push and update
     * handling.
     */
    override fun startAction(
        startPoint: ActivityNavigator,
        noticeId: String?,
        action: Action?,
        extra: PayloadExtra?,
        actionType: NoticeActionExecutor.ActionType,
        listener: NoticeActionExecutor.ResultListener?
    ) {
        // A missing notice id, action or action id ends processing before any analytics or
        // listener call.
        if (noticeId == null || action == null || action.actionId == null) {
            logVerbose("Looks like action is broken. Cancelling action process.")
            return
        }

        logVerbose("Start processing action $action")

        // Click tracking runs only for MAIN action types whose id is not NONE.
        // showClickedStatistics adds a coubstat event only for one notice.
        if (action.actionId != ActionId.NONE && actionType == NoticeActionExecutor.ActionType.MAIN) {
            analyticsManager.trackNoticeClick(noticeId)
            showClickedStatistics(noticeId)
        }

        // PROCESSED is reported up front for every non-null action id except OPEN_SUPPORT_TICKET
        // and TURN_OFF_INCOGNITO, even when the branch below later returns early or only logs.
        if (shouldReportProcessed(action)) {
            listener?.onResult(
                NoticeActionExecutor.ActionResultInfo(
                    noticeId,
                    action,
                    NoticeActionExecutor.ActionResult.PROCESSED
                )
            )
        }

        // Both values are computed for every action, but only a few branches use them. For
        // example, FILL_PROFILE_FOR_ADVANCED_SEARCH gives source id 4, and any unmatched notice id
        // gives 1.
        val noticeSourceId = getNoticeSourceId(noticeId)
        val coubstatFromEvent = createCoubstatEvent(noticeId)

        // actionId was checked for null at the top, so the assertion holds when the branch is
        // chosen.
        when (action.actionId!!) {
            ActionId.EDIT_ABOUT_ME,
            ActionId.OPEN_PROFILE_SETTINGS -> {
                // The pending cascade field is taken only for FILL_PROFILE_FOR_ADVANCED_SEARCH.
                // For every other notice null is passed and the holder is not touched.
                navigator.openProfileEdit(
                    startPoint,
                    if (noticeId == NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH.id) pendingCascadeField.takeCascadeField() else null
                )
            }
            ActionId.OPEN_ADD_PHOTO -> {
                navigator.openUploadContent(startPoint, UploadContentScenario.PHOTO_FOR_SERVICES)
            }
            ActionId.SHOWCASE_VIP_ADV_BLOCK_SLIDE -> {
                // This branch builds its own event with the NOTICE_ACTION source and the notice id
                // instead of using coubstatFromEvent.
                navigator.openVipShowcase(
                    startPoint,
                    VipOpeningPlace.ADVERTISING,
                    CoubstatFromEvent(CoubstatEventSource.NOTICE_ACTION, noticeId),
                    SalesCaller.NOTICE_AD_BLOCK
                )
            }
            ActionId.OPEN_SETTINGS -> {
                navigator.openSettings(startPoint)
            }
            ActionId.OPEN_EVENTS -> {
                navigator.openEvents(startPoint)
            }
            ActionId.PASSWORD_RECOVERY -> {
                navigator.openPasswordRecovery(startPoint)
            }
            ActionId.OPEN_MY_PROFILE -> {
                navigator.openMyProfile(startPoint)
            }
            ActionId.OPEN_VERIFICATION -> {
                navigator.openVerification(startPoint, VerificationCase.DEFAULT)
            }
            ActionId.OPEN_SEARCH -> {
                navigator.openSearch(startPoint)
            }
            ActionId.OPEN_SEARCH_FILTERS -> {
                navigator.openSearchFilters(startPoint)
            }
            ActionId.OPEN_ENCOUNTERS -> {
                navigator.openEncounters(startPoint)
            }
            ActionId.OPEN_ENCOUNTERS_FILTERS -> {
                navigator.openEncountersFilters(startPoint)
            }
            // Confirmation has no navigation; the listener gets DONE right after PROCESSED.
            ActionId.CONFIRM -> {
                listener?.onResult(
                    NoticeActionExecutor.ActionResultInfo(
                        noticeId,
                        action,
                        NoticeActionExecutor.ActionResult.DONE
                    )
                )
            }
            ActionId.OPEN_SET_NOTICE -> {
                navigator.openNoticeSettings(startPoint)
            }
            ActionId.OPEN_VIP_SHOWCASE -> {
                // The stop-chat photo notice uses its own sales caller, and it is the only notice
                // for which this branch also reports DONE. The opening place comes from
                // getVipOpeningPlace.
                val caller = if (noticeId == NoticeId.STOP_CHAT_PHOTO_REQUIRED.id)
                    SalesCaller.MESSENGER_STOPCHAT_NOPHOTO_VIP
                else
                    SalesCaller.NOTICE_VIP
                navigator.openVipShowcase(startPoint, getVipOpeningPlace(noticeId), salesCaller = caller)

                if (noticeId == NoticeId.STOP_CHAT_PHOTO_REQUIRED.id) {
                    listener?.onResult(
                        NoticeActionExecutor.ActionResultInfo(
                            noticeId,
                            action,
                            NoticeActionExecutor.ActionResult.DONE
                        )
                    )
                }
            }
            ActionId.OPEN_COINS_SHOWCASE -> {
                navigator.openCoinsShowcase(startPoint, noticeSourceId, coubstatFromEvent, salesCaller = SalesCaller.NOTICE_TOPUP)
            }
            // OPEN_SET_VIP opens the general settings screen, the same as OPEN_SETTINGS.
            ActionId.OPEN_SET_VIP -> {
                navigator.openSettings(startPoint)
            }
            ActionId.OPEN_SET_PRIVACY -> {
                // Only MAKETOP_USER_NOT_IN_SEARCH goes to search visibility settings; all other
                // notices open privacy settings.
                if(noticeId == NoticeId.MAKETOP_USER_NOT_IN_SEARCH.id) {
                    navigator.openSearchVisibilitySettings(startPoint)
                } else {
                    navigator.openPrivacySettings(startPoint)
                }
            }
            ActionId.OPEN_TEXT_AGREE -> {
                navigator.openUserAgreement(startPoint)
            }
            ActionId.OPEN_TEXT_CONFIDENTIALITY -> {
                navigator.openPrivacyPolicy(startPoint)
            }
            ActionId.OPEN_CONTACT_LIST -> {
                navigator.openContactList(startPoint)
            }
            ActionId.OPEN_LIKES_SHOWCASE -> {
                navigator.openFeaturedPhotoShowcase(startPoint, coubstatFromEvent, salesCaller = SalesCaller.NOTICE_FCHDPHOTO)
            }
            ActionId.OPEN_UP_SHOWCASE -> {
                navigator.openUpShowcase(startPoint, coubstatFromEvent, salesCaller = SalesCaller.NOTICE_MAKETOP)
            }
            ActionId.OPEN_MESSAGING -> {
                val uid = action.data?.userId
                // Without a user id in the action data, no chat opens and no further result is
                // reported; the error is logged instead.
                if (uid != null) {
                    navigator.openChat(startPoint, uid, true)
                } else {
                    logError("Unknown action ${action.actionId}")
                }
            }
            ActionId.OPEN_SUPPORT_TICKET -> {
                // delayNotice is false only when the notice is SUPPORT_TICKETS_NOTICE_ID. The
                // outcome arrives later through SupportTicketCallback as DONE or FAILED.
                requestSupportTicket(
                    noticeId,
                    action,
                    listener,
                    NoticeId.SUPPORT_TICKETS_NOTICE_ID.id != noticeId
                )
                // For the billing payment methods notice, a chat with the fixed id 4 is also
                // opened right after the ticket request is started.
                if (noticeId == NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND.id) {
                    navigator.openChat(startPoint, 4L)
                }
            }
            ActionId.GOOGLE_SUB_CENTER -> {
                navigator.openGoogleSubscriptionCenter(startPoint)
            }
            ActionId.OPEN_GIFTS_SHOWCASE -> {
                // A missing recipient id returns from startAction entirely, so nothing happens
                // after the PROCESSED report.
                val recipientId = action.data?.recipientId ?: return
                navigator.openGiftsShowcase(
                    startPoint,
                    recipientId.toLong(),
                    coubstatFromEvent,
                    salesCaller = SalesCaller.NOTICE_GIFT
                )
            }
            ActionId.SHOW_THIS_IS_ME_WIDGET -> navigator.showThisIsMeWidget(startPoint)
            ActionId.ADD_TO_FAVORITE -> {
                // As with gifts, a missing user id returns early. Otherwise the favourite update
                // runs in a coroutine and reports later.
                val uid = action.data?.userId ?: return
                addToFavourite(noticeId, action, uid.toLong(), listener)
            }
            ActionId.ADD_TO_IGNORE -> {
                val uid = action.data?.userId ?: return
                addToIgnore(noticeId, action, uid.toLong(), listener)
            }
            ActionId.CLOSE_STOREFRONT -> {
                listener?.onResult(
                    NoticeActionExecutor.ActionResultInfo(
                        noticeId,
                        action,
                        NoticeActionExecutor.ActionResult.DONE
                    )
                )
            }
            // DONE is reported before the request is sent, and NoOpCallback drops the request's
            // outcome, so the result does not depend on it. Without a user id, -1 is sent.
            ActionId.REQUEST_INCOGNITO_ACCESS -> {
                listener?.onResult(
                    NoticeActionExecutor.ActionResultInfo(
                        noticeId,
                        action,
                        NoticeActionExecutor.ActionResult.DONE
                    )
                )
                profileController.requestIncognitoAccess(action.data?.userId ?: -1, NoOpCallback())
            }
            ActionId.UNDELETE_PHOTO -> {
                // When photoId is absent, -3 is passed. UndeletePhotoCallback reports FAILED on
                // an error.
                photoAlbumController.processPhoto(
                    action.data?.photoId ?: -3,
                    UndeletePhotoCallback(listener, noticeId, action)
                )
            }
            ActionId.ENABLE_PUSHES -> {
                // Only the like-push and message-push notices lead to a handler call, with the
                // strings events and messages; any other notice does nothing here.
                if (noticeId == NoticeId.NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS.id) {
                    pushNoticeActionInteractor.handleAction(startPoint.asStartPoint(), "events")
                } else if (noticeId == NoticeId.NEED_TO_ENABLE_MSG_PUSH_NOTIFICATIONS.id) {
                    pushNoticeActionInteractor.handleAction(startPoint.asStartPoint(), "messages")
                }
            }
            ActionId.ENABLE_SETTING_MESSAGES_ONLY_FROM_VERIFIED -> {
                navigator.openMessagesFromVerifiedSetting(startPoint)
            }
            ActionId.OPEN_PHOTO_UPLOAD_RULES -> {
                navigator.openUploadRules(startPoint)
            }
            ActionId.OPEN_PHOTO_VERIFICATION -> {
                // For USER_BANNED, a click event is sent before the liveness info opens. A second
                // event with the OPEN type is sent from the callback once photo verification
                // opens.
                val verificationForRestoringAnketaAfterBanned = noticeId == NoticeId.USER_BANNED.id
                if (verificationForRestoringAnketaAfterBanned) {
                    trackCoubstatEvent(CoubstatEventId.MPV_CLICK_CONFIRM_PHOTO)
                }
                LivenessInfoLauncher(
                    startPoint,
                    navigator,
                    onPhotoVerificationOpened = {
                        if (verificationForRestoringAnketaAfterBanned) {
                            trackCoubstatEvent(
                                CoubstatEventId.MPV_VERIFICATION_PROCESS_HAS_STARTED,
                                CoubstatEventSource.NOTICE_ACTION,
                                CoubstatEventType.OPEN
                            )
                        }
                    }
                ).showLivenessInfo(noticeId)
            }
            ActionId.OPEN_UPLOAD_RULES -> {
                navigator.openUploadRules(startPoint)
            }
            ActionId.OPEN_UPLOAD_PHOTO -> {
                navigator.openUploadContent(startPoint, UploadContentScenario.PHOTO_FOR_SERVICES)
                // The upload screen opens for every notice, but the click event is sent only for
                // STOP_CHAT_PHOTO_REQUIRED.
                if (noticeId == NoticeId.STOP_CHAT_PHOTO_REQUIRED.id) {
                    analyticsController.sendCoubstatEvents(CoubstatEventId.SC_CLICK_UPLOAD_PHOTO, CoubstatEventSource.NOTICE_ACTION, CoubstatEventType.CLICK)
                }
            }
            ActionId.CREATE_SUPPORT_TICKET -> {
                // Verified users get a chat and unverified users get the support form. For
                // USER_BANNED, the ticket request is replaced by a click event and the chat opens
                // with removeBackstack set. For other notices a ticket is requested with
                // delayNotice true. The chat target is supportUserId from the action data, or 4
                // when it is absent.
                if (accountGateway.isVerified) {
                    val verificationForRestoringAnketaAfterBanned = noticeId == NoticeId.USER_BANNED.id
                    if (verificationForRestoringAnketaAfterBanned) {
                        trackCoubstatEvent(CoubstatEventId.MPV_CLICK_CONTACT_SUPPORT)
                    } else {
                        requestSupportTicket(noticeId, action, listener)
                    }
                    val supportAcc = action.data?.supportUserId ?: 4L
                    navigator.openChat(
                        startPoint,
                        supportAcc,
                        removeBackstack = verificationForRestoringAnketaAfterBanned
                    )
                } else {
                    navigator.openSupportForm(startPoint)
                }
            }
            ActionId.CREATE_SUPPORT_EMAIL -> {
                navigator.openSupportForm(startPoint)
            }
            ActionId.REQUEST_MAMBA_PASSWORD -> {
                listener?.onResult(
                    NoticeActionExecutor.ActionResultInfo(
                        noticeId,
                        action,
                        NoticeActionExecutor.ActionResult.DONE
                    )
                )
            }
            ActionId.TURN_OFF_INCOGNITO -> {
                turnOffIncognito(noticeId, action, listener)
            }
            ActionId.ACTIVATE_TRIAL_VIP -> {
                // The trial screen opens only when all four extras are present. If extra or any of
                // these fields is null, nothing happens beyond the PROCESSED report.
                val orderId = extra?.orderId
                val trialProduct = extra?.trialProduct
                val trial = extra?.trial
                val trialVolume = extra?.trialVolume
                if (orderId != null && trialProduct != null && trial != null && trialVolume != null) {
                    navigator.openTrialVip(startPoint, TrialProduct(orderId, trialProduct, trial, trialVolume))
                }
            }
            ActionId.CONFIRM_PHOTO_DELETION -> {
                // deletePhotos may call the listener once per photo id, and not at all for a null
                // or empty list.
                deletePhotos(action.data?.photoIds, noticeId, action, listener)
            }
            // These verification messenger actions only report DONE;
            // OPEN_VIBER_FOR_PROFILE_VERIFICATION below does the same in its own branch.
            ActionId.OPEN_WHATSAPP_FOR_PROFILE_VERIFICATION,
            ActionId.OPEN_TELEGRAM_FOR_PROFILE_VERIFICATION -> {
                listener?.onResult(
                    NoticeActionExecutor.ActionResultInfo(
                        noticeId,
                        action,
                        NoticeActionExecutor.ActionResult.DONE
                    )
                )
            }
            ActionId.OPEN_VIBER_FOR_PROFILE_VERIFICATION -> {
                listener?.onResult(
                    NoticeActionExecutor.ActionResultInfo(
                        noticeId,
                        action,
                        NoticeActionExecutor.ActionResult.DONE
                    )
                )
            }

            ActionId.UPDATE_APP -> {
                appUpdateInteractor.updateApplication(startPoint.asStartPoint(), noticeId)
            }

            ActionId.OPEN_EXTERNAL_MESSENGER -> {
                // A missing link passes an empty string to the navigator.
                navigator.openExternalUrl(startPoint, action.data?.link ?: "")
            }
            ActionId.OPEN_EXTERNAL_LINK -> {
                // A null or unlisted target falls through to the external browser. The same
                // empty-string default applies to the link.
                when(action.data?.externalLinkTarget) {
                    ExternalLinkTarget.WEBVIEW -> {
                        navigator.openWebView(startPoint, action.data?.link ?: "")
                    }
                    ExternalLinkTarget.INAPP_BROWSER -> {
                        navigator.openInAppBrowser(startPoint, action.data?.link ?: "")
                    }
                    else -> {
                        navigator.openExternalBrowser(startPoint, action.data?.link ?: "")
                    }
                }
            }
            ActionId.OPEN_INTERNAL_LINK -> {
                // The listener gets DONE only when a navigation URI could be built. A missing or
                // unsupported path leaves only the PROCESSED report.
                val path = action.data?.path
                val caller = action.data?.caller
                val uri = path?.let { buildInternalLinkUri(it, caller) }

                if (uri != null) {
                    startPoint.navigate(BottomMenuItem.fromNavigationUri(uri))
                    listener?.onResult(
                        NoticeActionExecutor.ActionResultInfo(
                            noticeId,
                            action,
                            NoticeActionExecutor.ActionResult.DONE
                        )
                    )
                }
            }
            ActionId.LOGIN_TO_TEAMO -> {
                // The interactor passes itself so the callback can use its navigator once the URL
                // arrives.
                teamoController.requestToken(
                    TeamoLoginCallback(listener, noticeId, action, this, startPoint)
                )
            }
            ActionId.OPEN_FEATURED_PHOTO_SHOWCASE -> {
                // Unlike OPEN_LIKES_SHOWCASE, this branch uses a POPUP-sourced event rather than
                // the notice-based coubstatFromEvent, plus a false flag.
                navigator.openFeaturedPhotoShowcase(
                    startPoint,
                    CoubstatFromEvent(CoubstatEventSource.POPUP),
                    false,
                    SalesCaller.NOTICE_FCHDPHOTO
                )
            }
            ActionId.SHOW_ANOTHER_UNI_NOTICE -> {
                // The notice id named in the action data, not the current one, is marked read; a
                // missing id does nothing.
                markNoticeRead(action.data?.noticeId)
            }

            ActionId.SHOW_EDNA_WIDGET -> navigator.openEdnaWidget(startPoint)

            ActionId.OPEN_OAUTH -> {
                // The host is parsed from the vendor URL. If the vendor, its vendor value or the
                // host is missing, the payload is logged and startAction returns.
                val vendor = action.data?.oauthVendor
                val host = UrlParsers.extractHost(vendor?.url)
                val authVendor = vendor?.vendor
                if (vendor == null || authVendor == null || host == null) {
                    logDebug("Unsupported action payload: ${action.data}")
                    return
                }
                logVerbose("Open Oauth '${vendor.name}': ${vendor.url}")
                navigator.openOauth(startPoint, host, vendor.url, authVendor, vendor.app)
            }
            else -> {
                // Unmatched ids are only logged; the listener has already received PROCESSED for
                // them.
                logDebug("Unknown action ${action.actionId}")
            }
        }
    }

    /**
     * The repository call runs in a coroutine launched on the default scope, with the single
     * profile id wrapped in a list. Both a Success and a Failure deliver the same DONE result
     * info.
     */
    private fun addToFavourite(noticeId: String, action: Action, anketaId: Long, listener: NoticeActionExecutor.ResultListener?) {
        val resultInfo = NoticeActionExecutor.ActionResultInfo(noticeId, action, NoticeActionExecutor.ActionResult.DONE)
        scopes.defaultScope().launch {
            val result = contactsRepository.setProfilesIsInFavourite(listOf(anketaId), isInFavourite = true)
            if (result is Result4.Success<*>) {
                // The listener is called on the main dispatcher, not on the default scope that ran
                // the repository call.
                withContext(scopes.mainDispatcher()) {
                    listener?.onResult(
                        resultInfo
                    )
                }
            }
            if (result is Result4.Failure) {
                withContext(scopes.mainDispatcher()) {
                    listener?.onResult(
                        resultInfo
                    )
                }
            }
        }
    }

    /**
     * Works like addToFavourite but for the ignore list, passing the id directly. On success it
     * also asks the notice repository for USER_ADDED_TO_IGNORE after notifying the listener.
     */
    private fun addToIgnore(noticeId: String, action: Action, anketaId: Long, listener: NoticeActionExecutor.ResultListener?) {
        val resultInfo = NoticeActionExecutor.ActionResultInfo(noticeId, action, NoticeActionExecutor.ActionResult.DONE)
        scopes.defaultScope().launch {
            val result = contactsRepository.setProfilesIsInIgnored(anketaId, isInIgnored = true)
            if (result is Result4.Success<*>) {
                withContext(scopes.mainDispatcher()) {
                    listener?.onResult(
                        resultInfo
                    )
                    noticeRepository.fetchNotice(NoticeId.USER_ADDED_TO_IGNORE)
                }
            }
            if (result is Result4.Failure) {
                withContext(scopes.mainDispatcher()) {
                    listener?.onResult(
                        resultInfo
                    )
                }
            }
        }
    }

    /**
     * Only the VIP_SHOWCASE path maps to a URI, and only when a caller is given, which
     * SalesCaller.fromValue converts. For example, the VIP showcase path with a null caller gives
     * null, as does any other path.
     */
    internal fun buildInternalLinkUri(path: String, caller: String?): NavigationUri? = when (path) {
        InternalLinkNavigationType.VIP_SHOWCASE.path -> {
            if (caller != null) {
                NavigationUri.VipShowcase(
                    salesCaller = SalesCaller.fromValue(caller)
                )
            } else {
                null
            }
        }
        else -> null
    }

    /**
     * One PhotoDeleteCallback is created per id, all sharing the same DONE result info. A list of
     * three ids can therefore lead to up to three listener calls.
     */
    private fun deletePhotos(photoIds: List<Long>?, noticeId: String, action: Action, listener: NoticeActionExecutor.ResultListener?) {
        val resultInfo = NoticeActionExecutor.ActionResultInfo(noticeId, action, NoticeActionExecutor.ActionResult.DONE)
        photoIds?.forEach {
            photoAlbumController.deletePhoto(it, PhotoDeleteCallback(
                listener,
                resultInfo,
                noticeId,
                action
            ))
        }
    }

    /**
     * The outcome arrives through TurnOffIncognitoCallback, which also clears the incognito flag
     * on success; no PROCESSED report precedes it.
     */
    private fun turnOffIncognito(noticeId: String, action: Action, listener: NoticeActionExecutor.ResultListener?) {
        profileController.turnOffIncognito(
            TurnOffIncognitoCallback(
                listener,
                noticeId,
                action,
                this
            )
        )
    }

    internal fun createCoubstatEvent(noticeId: String): CoubstatFromEvent {
        // The notice id is passed as the event source string.
        return CoubstatFromEvent(strSource = noticeId)
    }

    /**
     * The two notice ids listed map to 4 and every other id maps to 1; only OPEN_COINS_SHOWCASE
     * passes the value on.
     */
    internal fun getNoticeSourceId(noticeId: String): Int {
        return when (noticeId) {
            NoticeId.VERIFY_PHOTO_FOR_FILTERING_BY_VERIFICATION.id,
            NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH.id -> 4
            else -> 1
        }
    }

    /**
     * For example, RATING_MATCH_WAS_MISSED gives DISLIKE_CANCEL, the three filter-related notices
     * give ADVANCED_FILTERS, and anything else gives DIRECT.
     */
    internal fun getVipOpeningPlace(noticeId: String): VipOpeningPlace {
        return when (noticeId) {
            NoticeId.RATING_ADVANCED_FILTERS_RESTRICTED.id,
            NoticeId.VERIFY_PHOTO_FOR_FILTERING_BY_VERIFICATION.id,
            NoticeId.FILL_PROFILE_FOR_ADVANCED_SEARCH.id
            -> VipOpeningPlace.ADVANCED_FILTERS
            NoticeId.RATING_MATCH_WAS_MISSED.id -> VipOpeningPlace.DISLIKE_CANCEL
            else -> VipOpeningPlace.DIRECT
        }
    }

    /**
     * Returns false for a null action, a null action id, and the two actions whose results in
     * startAction come only from their callbacks.
     */
    internal fun shouldReportProcessed(action: Action?): Boolean {
        return when (action?.actionId) {
            null -> false
            ActionId.OPEN_SUPPORT_TICKET,
            ActionId.TURN_OFF_INCOGNITO -> false
            else -> true
        }
    }

    /**
     * delayNotice defaults to true, which CREATE_SUPPORT_TICKET relies on; OPEN_SUPPORT_TICKET
     * passes it explicitly.
     */
    private fun requestSupportTicket(
        noticeId: String,
        action: Action,
        listener: NoticeActionExecutor.ResultListener?,
        delayNotice: Boolean = true
    ) {
        supportTicketController.openTicket(
            SupportTicketCallback(
                listener,
                noticeId,
                action
            ),
            delayNotice
        )
    }

    private fun showClickedStatistics(noticeId: String) {
        // Only NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS maps to an event; every other notice yields
        // null and sends nothing.
        val coubstatEventId: CoubstatEventId? = when (noticeId) {
            NoticeId.NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS.id ->
                CoubstatEventId.REQUEST_PERMISSIONS_NOTIFICATION_INTERNAL_PUSH_CLICK
            else -> {
                null
            }
        }
        if (coubstatEventId != null) {
            trackCoubstatEvent(coubstatEventId)
        }
    }

    /**
     * Defaults to a click from a notice action.
     */
    internal fun trackCoubstatEvent(
        coubstatEventId: CoubstatEventId,
        eventSource: CoubstatEventSource = CoubstatEventSource.NOTICE_ACTION,
        eventType: CoubstatEventType = CoubstatEventType.CLICK
    ) {
        analyticsController.sendCoubstatEvents(
            coubstatEventId,
            eventSource,
            eventType
        )
    }

    internal fun markNoticeRead(noticeId: String?) {
        // A null id is ignored, so SHOW_ANOTHER_UNI_NOTICE without a notice id in its data has no
        // effect.
        noticeId?.let {
            noticeRepository.markRead(it)
        }
    }

}
