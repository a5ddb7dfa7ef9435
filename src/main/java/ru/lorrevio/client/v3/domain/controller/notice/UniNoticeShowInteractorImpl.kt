/*
 * Routes a server notice to the matching on-screen presentation. showNotice branches on the notice
 * type. Popups go either to the inline notice interactor or to a popup activity opened by the
 * navigator, depending on the payload's display type. Shortcuts are turned into a spec and shown
 * by NoticeInteractor over the current activity, and their action executor results are republished
 * through executorResults for observers. Other notice types are ignored.
 */
package ru.lorrevio.client.v3.domain.controller.notice

import android.app.Activity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.DisplayType
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import ru.lorrevio.client.v3.ui.widget.notice.model.NotificationShowInterval
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractor
import ru.lorrevio.client.v3.ui.widget.notice.model.MessageNotice
import unnamed.MessagingNoticeSpec
import unnamed.NoticeActionExecutorFactory
import unnamed.NoticeContent
import unnamed.NoticeShowInteractor
import unnamed.NoticeSpec
import unnamed.logDebug
import unnamed.logError

class UniNoticeShowInteractorImpl(
    private val noticeInteractor: NoticeInteractor,
    private val noticeActionExecutorFactory: NoticeActionExecutorFactory,
    private val inlineNoticeInteractor: InlineNoticeInteractor,
    private val analyticsManager: AnalyticsManager,
    private val navigator: Navigator
) : NoticeShowInteractor {

    /**
     * Event stream of action results from shortcuts shown here; the listener of every shortcut
     * dispatches into this one instance.
     */
    override val executorResults = EventLiveData<NoticeActionExecutor.ActionResultInfo>()

    override fun showNotice(startPoint: NavigableActivity, notice: INotice) {
        logDebug(
            "Show notice ${notice.noticeId} type ${notice.type} on current screen"
        )

        when (notice.type) {
            NoticeType.POPUP -> showPopupNotice(startPoint, notice)
            NoticeType.SHORTCUT -> {
                // Shortcuts need a live Activity, so when the start point has none the notice is
                // logged and dropped.
                startPoint.getActivity()?.let {
                    showShortcut(it, notice)
                } ?: logError(
                    "Can not show shortcut, activity is null."
                )
            }

            else -> {}
        }
    }

    /**
     * Returns null when the payload is missing or when title or text is null or empty. New-message
     * notices become a chat-style spec, with the online, photo-verified and location values read
     * from payload extras; these default to false or empty. Every other id becomes plain content.
     * For example, a new-message notice with title "Hi" and empty text yields null and is not
     * shown.
     */
    private fun toShortcutModel(notice: INotice): NoticeSpec? = notice.payload?.run {
        val noticeId = notice.noticeId
        val title = title
        val text = text
        val trackBack = noticeId == NoticeId.MESSAGING_NEW_MESSAGE.id
        if (trackBack) {
            if (title.isNullOrEmpty().not() && text.isNullOrEmpty().not()) {
                MessagingNoticeSpec(
                    title.orEmpty(),
                    notice.payload?.extra?.online == true,
                    notice.payload?.extra?.photoVerified == true,
                    notice.payload?.extra?.spaceTimeLocation.orEmpty(),
                    text.orEmpty(),
                    notice.payload?.image?.url
                )
            } else {
                null
            }
        } else if (title.isNullOrEmpty().not() && text.isNullOrEmpty().not()) {
            NoticeContent(
                title.orEmpty(),
                text.orEmpty(),
                // No showLimit: the tree's MessageNotice carries no show interval (it auto-hides
                // on its own timing), so getShowInterval's LONG interval for this id is not applied.
                imageUrl = image?.url
            )
        } else {
            null
        }
    }

    /**
     * Only the already-verified phone-from-social-account notice gets the long interval; every
     * other id, including null, gets the default.
     */
    private fun getShowInterval(noticeId: String?): NotificationShowInterval =
        if (noticeId == NoticeId.PHONE_FROM_SOCIAL_ACCOUNT_ALREADY_VERIFIED.id)
            NotificationShowInterval.LONG_INTERVAL
        else NotificationShowInterval.DEFAULT_INTERVAL

    private fun showInlineNotice(apiNotice: INotice) {
        logDebug(
            "Notify listeners about inline notice"
        )

        inlineNoticeInteractor.onInlineNotice(apiNotice)
    }

    private fun showPopupActivity(startPoint: NavigableActivity, apiNotice: INotice) {
        logDebug(
            "Open popup notice activity"
        )

        navigator.openNoticePopup(startPoint, apiNotice)
    }

    private fun showPopupNotice(startPoint: NavigableActivity, apiNotice: INotice) {
        logDebug(
            "Look likes we have popup ${apiNotice.noticeId}. Lets show it!"
        )

        // A missing payload, appearance or display value falls into the else branch, and the popup
        // is only logged.
        when (apiNotice.payload?.appearance?.display) {
            DisplayType.INLINE -> showInlineNotice(apiNotice)
            DisplayType.CONTAINER -> showPopupActivity(startPoint, apiNotice)
            else -> logError(
                "Unknown display type for notice"
            )
        }
    }

    private fun showShortcut(activity: Activity, apiNotice: INotice) {
        logDebug(
            "Look likes we have shortcut ${apiNotice.noticeId}. Lets show it!"
        )

        // One listener is created per shown shortcut and used by its action, forwarding each
        // result to executorResults.
        val execListener = object : NoticeActionExecutor.ResultListener {
            override fun onResult(result: NoticeActionExecutor.ActionResultInfo) {
                executorResults.dispatch(result)
            }
        }

        // Dispatch depends on the runtime type of the built spec. A non-null model of neither type
        // throws IllegalStateException, unlike null, which is only logged.
        when (val shortcutModel = toShortcutModel(apiNotice)) {
            null -> {
                logError(
                    "Can not convert api notice to shortcut model"
                )
            }

            is MessageNotice -> {
                // Each time the trailing lambda is invoked, it creates a fresh executor for the
                // notice and sends that executor's result to execListener.
                noticeInteractor.showMessageNotice(
                    activity,
                    shortcutModel
                ) {
                    noticeActionExecutorFactory.createForNotice(apiNotice).execute(resultListener = execListener)
                }

                // The notice is tracked as shown right after the show call, whether or not the
                // action lambda is ever invoked.
                analyticsManager.trackNoticeShown(apiNotice.noticeId)
            }

            is MessagingNoticeSpec -> {
                noticeInteractor.showChatMessageNotice(
                    activity,
                    shortcutModel
                ) {
                    noticeActionExecutorFactory.createForNotice(apiNotice).execute(resultListener = execListener)
                }

                analyticsManager.trackNoticeShown(apiNotice.noticeId)
            }

            else -> error("Can not convert api notice to shortcut model")
        }
    }
}
