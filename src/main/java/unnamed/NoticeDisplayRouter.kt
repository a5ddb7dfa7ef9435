/*
 * Routes an incoming notice to a display chosen by its type. Popup notices either go inline to a
 * listener or open a popup screen. Shortcut notices are first converted to a view model and then
 * shown over the current activity. A click on a shown shortcut builds an action executor for the
 * original notice, and each executor result is emitted to a shared flow that observers read
 * through shortcutActions. After a shortcut is shown, a shown event is tracked, and for one notice
 * id a permission-show stat event is also sent.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import android.app.Activity
import android.view.View
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.DisplayType
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.IconModel
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ThemedRemoteIcon
import ru.lorrevio.client.v3.ui.widget.notice.model.NotificationShowInterval

class NoticeDisplayRouter(
    private val noticeInteractor: NoticePresenter,
    private val noticeActionExecutorFactory: NoticeActionExecutorFactory,
    private val inlineNoticeInteractor: NoticeListener,
    private val analyticsManager: AnalyticsManager,
    private val analyticsController: AnalyticsController,
    private val navigator: Navigator
) : NoticeRouter {

    /**
     * Results of shortcut click actions are pushed here and exposed read-only through
     * shortcutActions. tryEmit needs a buffer slot to hand a result to a collector.
     */
    private val _actionFlow = MutableSharedFlow<NoticeActionExecutor.ActionResultInfo>(extraBufferCapacity = 1)

    override fun shortcutActions(): SharedFlow<NoticeActionExecutor.ActionResultInfo> = _actionFlow.asSharedFlow()

    /**
     * Notice types other than POPUP and SHORTCUT are ignored without logging. A shortcut needs a
     * live activity from startPoint; without one the notice is only logged and dropped.
     */
    override fun showNotice(startPoint: ActivityNavigator, notice: INotice) {
        logVerbose(this,
            "Show notice ${notice.noticeId} " +
                "type ${notice.type} " +
                "on current screen"
        )
        when (notice.type) {
            NoticeType.POPUP -> showPopupNotice(startPoint, notice)
            NoticeType.SHORTCUT -> {
                val currentActivity = startPoint.getActivity()
                if (currentActivity != null) {
                    showShortcutNotice(currentActivity, notice)
                } else {
                    logDebug(this, "Can not show shortcut, activity is null.")
                }
            }
            else -> return
        }
    }

    /**
     * Analytics tracking runs only when conversion succeeds and the model is one of the two
     * handled kinds, because the else branch returns before tracking.
     */
    private fun showShortcutNotice(activity: Activity, apiNotice: INotice) {
        logVerbose(this, "Look likes we have shortcut ${apiNotice.noticeId}. Lets show it!")
        toShortcutModel(apiNotice)?.run {
            // Both click paths share this listener, so every action result ends up in shortcutActions.
            val callback = object : NoticeActionExecutor.ResultListener {
                override fun onResult(result: NoticeActionExecutor.ActionResultInfo) {
                    // tryEmit never suspends. With no collector the result is dropped, and while a
                    // collector is too slow to empty the one-slot buffer, tryEmit returns false
                    // and the result is lost.
                    _actionFlow.tryEmit(result)
                }
            }

            // ChatMessageNotification is shown with showNotice and NoticeData with
            // showNoticeWithClick. In both cases the click listener ignores the view and runs the
            // notice's action.
            when (this) {
                is ChatMessageNotification -> {
                    noticeInteractor.showNotice(
                        activity = activity,
                        notice = this,
                        listener = { view: View -> onShortcutClick(apiNotice, callback, view) }
                    )
                }
                is NoticeData -> {
                    noticeInteractor.showNoticeWithClick(
                        activity = activity,
                        notice = this,
                        listener = { view: View -> onPopupClick(apiNotice, callback, view) }
                    )
                }
                else -> {
                    // toShortcutModel builds only the two handled types, so this branch runs only
                    // for some other Notice2 subtype.
                    ErrorReporter.report("Can not convert api notice to shortcut model")
                    return
                }
            }
            // Tracking runs after a successful show call on either handled branch.
            analyticsManager.trackNoticeShown(apiNotice.noticeId)
            trackPermissionShow(apiNotice.noticeId)
        } ?: run {
            logDebug(this, "Can not convert api notice to shortcut model")
        }
    }

    /**
     * Picks the model by notice id. New chat messages and reactions need both a title and a text;
     * other notices need at least one of the two. Returns null when the payload is missing or the
     * required texts are empty.
     */
    fun toShortcutModel(notice: INotice): Notice2? =
        notice.payload?.let { payload ->
            val noticeId = notice.noticeId
            var title = payload.title
            val message = payload.text

            if (noticeId == NoticeId.MESSAGING_NEW_MESSAGE.id) {
                val online = notice.payload?.extra?.online ?: false
                val isPhotoVerified = notice.payload?.extra?.photoVerified ?: false
                val spaceTimeLocation = notice.payload?.extra?.spaceTimeLocation ?: ""
                val url = notice.payload?.image?.url
                val isEnabledAnonymousMessages =
                    notice.payload?.extra?.isSenderIncognito == true
                val isSenderInRecipientFavorite =
                    notice.payload?.extra?.isRecipientInSendersFavorites == true
                // The message text is hidden only when the sender is incognito and the recipient
                // is not in the sender's favorites. A missing flag counts as false.
                val isNeedToHideMessage =
                    isEnabledAnonymousMessages && !isSenderInRecipientFavorite
                if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                    // The title is expected in the form "name, age". For "Name, 25" the name is
                    // "Name" and the age is 25. For "Name, x" the age is null. With no comma the
                    // whole title becomes the name and the age is null.
                    val parts = title.split(",")
                    val ageString = parts.getOrNull(1)?.trim()
                    val age =
                        if (ageString != null) {
                            ageString.toIntOrNull()
                        } else {
                            null
                        }
                    val name = parts[0]

                    ChatMessageNotification(
                        name,
                        online,
                        isPhotoVerified,
                        spaceTimeLocation,
                        message,
                        url,
                        isNeedToHideMessage,
                        age
                    )
                } else {
                    null
                }
            } else if (noticeId == NoticeId.NEW_REACTION_TO_MESSAGE.id) {
                if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                    // A missing image falls back to an empty string for the avatar URL instead of
                    // null.
                    val url = payload.image?.url ?: ""
                    NoticeData(
                        title = title,
                        description = message,
                        icon = IconModel.AvatarIcon(url),
                        getShowInterval(noticeId)
                    )
                } else {
                    null
                }
            } else {
                // When only the text is present, it becomes the title and the description stays
                // null. For example, text "Hi" with no title yields title "Hi" and no description.
                val isEmpty = title.isNullOrEmpty()
                if (isEmpty) {
                    title = message
                }

                return if (!title.isNullOrEmpty()) {
                    val description = if (isEmpty) null else message
                    val url = payload.image?.url
                    val darkUrl = payload.darkImage?.url
                    // Both the light and the dark image URLs go into the icon, and either one may
                    // be null.
                    val icon = IconModel.ThemedIcon(ThemedRemoteIcon(url, darkUrl))
                    NoticeData(title, description, icon, getShowInterval(noticeId))
                } else {
                    null
                }
            }
        }

    /**
     * Only PHONE_FROM_SOCIAL_ACCOUNT_ALREADY_VERIFIED gets the long interval. Every other id,
     * including null, gets the default interval.
     */
    private fun getShowInterval(noticeId: String?): NotificationShowInterval =
        when (noticeId) {
            NoticeId.PHONE_FROM_SOCIAL_ACCOUNT_ALREADY_VERIFIED.id ->
                NotificationShowInterval.LONG_INTERVAL

            else -> NotificationShowInterval.DEFAULT_INTERVAL
        }

    private fun showPopupNotice(startPoint: ActivityNavigator, apiNotice: INotice) {
        logVerbose(this, "Look likes we have popup ${apiNotice.noticeId}. Lets show it!")
        // A missing payload, appearance or display value falls to the else branch, where the
        // notice is only logged.
        when (apiNotice.payload?.appearance?.display) {
            DisplayType.INLINE -> notifyInlineNotice(apiNotice)
            DisplayType.CONTAINER -> openPopupNotice(startPoint, apiNotice)
            else -> logDebug(this, "Unknown display type for notice")
        }
    }

    private fun openPopupNotice(startPoint: ActivityNavigator, apiNotice: INotice) {
        logVerbose(this, "Open popup notice activity")
        navigator.openNoticePopup(startPoint, apiNotice)
    }

    private fun notifyInlineNotice(apiNotice: INotice) {
        logVerbose(this, "Notify listeners about inline notice")
        inlineNoticeInteractor.onNotice(apiNotice)
    }

    /**
     * Only the notice asking to enable like push notifications maps to a stat event. For any other
     * id, nothing is sent.
     */
    private fun trackPermissionShow(noticeId: String?) {
        val eventId =
            when (noticeId) {
                NoticeId.NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS.id ->
                    CoubstatEventId.REQUEST_PERMISSIONS_NOTIFICATION_INTERNAL_PUSH_SHOW

                else -> null
            }
        eventId?.also {
            // The callback does nothing, so both the success and the failure of sending the event
            // are ignored.
            analyticsController.sendCoubstatEvents(
                it,
                CoubstatEventSource.NOTICE_ACTION,
                CoubstatEventType.SHOW,
            NoopActionCallback(),
            true
        )
        }
    }

    /**
     * Empty callback used for stat events whose outcome is not needed.
     */
    private class NoopActionCallback : StringResultCallback {
        override fun onSuccess(successMessage: String) {
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
        }
    }
    /**
     * The view is unused. A fresh executor is created from the original api notice on each click,
     * and its result goes to the shared callback and from there to shortcutActions.
     */
    private fun onPopupClick(apiNotice: INotice, callback: NoticeActionExecutor.ResultListener, view: View) {
        val executor = noticeActionExecutorFactory.createForNotice(apiNotice)
        executor.execute(resultListener = callback)
    }

    /**
     * Same steps as onPopupClick. Because the executor is created at click time rather than at
     * show time, each tap gets its own executor.
     */
    private fun onShortcutClick(apiNotice: INotice, callback: NoticeActionExecutor.ResultListener, view: View) {
        val executor = noticeActionExecutorFactory.createForNotice(apiNotice)
        executor.execute(resultListener = callback)
    }
}
