/*
 * Decides whether and when to show server notices, whether they come from API responses through
 * handle(apiNotice) or from the notice channel once onRetry subscribes. Each notice passes a
 * validity check, a timestamp-order check and a stored repeat timeout on the default scope. On the
 * main thread, the current activity then decides whether the notice is shown through the router,
 * rejected or queued. Queued notices are handled again when a current activity appears. Ids of
 * shown notices are published to lifecycle observers and flows, and lastNoticeTimestamp is the
 * shared cursor that later notices are compared against.
 */
package ru.lorrevio.client.v3.domain.controller.notice

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asFlow
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.Action
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeType
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.ui.chat.ChatFragment
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel
import ru.lorrevio.client.v3.ui.navigation.NavigationHostActivity
import unnamed.ActivityNavigator
import unnamed.AppScopes
import unnamed.ChannelDataSource
import unnamed.CountersInteractor
import unnamed.ForwardingLifecycleOwner
import unnamed.NoticeHandler
import unnamed.NoticeItem
import unnamed.NoticeRouter
import unnamed.NoticeTimeoutDbSource as NoticeTimeoutDb
import unnamed.SingleLiveEvent
import unnamed.logDebug
import unnamed.logVerbose
import ru.lorrevio.client.v2.view.withActivity

class UniNoticeController(
    private val showInteractor: NoticeRouter,
    private val noticeProvider: ChannelDataSource,
    private val appCountersInteractor: CountersInteractor,
    private val noticeTimeoutDbSource: NoticeTimeoutDb,
    private val scopes: AppScopes
) : NoticeHandler, ApiNoticeHandler {

    /**
     * Carries the id of each notice passed to processNotice; subscribe and listenToNotices turn it
     * back into matching NoticeId values.
     */
    private val shownNoticeIds = SingleLiveEvent<String>()

    private val actionFlow: Flow<NoticeActionExecutor.ActionResultInfo> = showInteractor.shortcutActions()
    /**
     * Concurrent queue because it is filled from handle's coroutine and drained from the activity
     * observer.
     */
    private val pendingNotices = ConcurrentLinkedQueue<INotice>()
    /**
     * Highest timestamp seen so far; isAlreadyProcessed drops any notice with a non-zero timestamp
     * at or below it.
     */
    private var lastNoticeTimestamp: Long = 0
    /**
     * Non-null only between onRetry and onDismiss, so it also marks whether the channel is being
     * observed.
     */
    private var subscription: ForwardingLifecycleOwner? = null

    init {
        // Delayed notices are re-handled as soon as an activity becomes available. Posted to the main looper:
        // LiveData.observe throws off the main thread, and the first API call, which builds this controller
        // (the call adapter's notice handler), may run on a background one.
        Handler(Looper.getMainLooper()).post {
            MambaApplication.getCurrentActivityLiveData().observe(ProcessLifecycleOwner.get()) {
                if (it != null) {
                    showPendingNotices()
                }
            }
        }
    }

    /**
     * The timeout is saved before the info is read, so the repeat interval in the DB follows the
     * latest notice payload, and a missing value is stored as 0. A notice without an id, or with
     * no stored info, always passes.
     */
    private suspend fun noticeTimeoutPass(apiNotice: INotice): Boolean {
        val noticeId = apiNotice.noticeId ?: return true
        val timeout = apiNotice.payload?.extra?.repeatTimeoutSec ?: 0L

        noticeTimeoutDbSource.saveTimeout(noticeId, timeout)
        val noticeInfo = noticeTimeoutDbSource.getNoticeTimeoutInfo(noticeId) ?: return true

        logVerbose(
            this,
            "notice ${noticeInfo.noticeId} timeout = ${noticeInfo.timeoutSec}" +
                    ", lastShowTimestamp = ${noticeInfo.lastShowTimestampMs}"
        )

        return when (noticeInfo.lastShowTimestampMs) {
            0L -> true
            else -> {
                // For example, with a 60 s timeout and a last show 30,000 ms ago, 30000 > 60000 is
                // false and the notice is held back; with timeout 0, any positive elapsed time
                // passes.
                System.currentTimeMillis() - noticeInfo.lastShowTimestampMs > noticeInfo.timeoutSec * 1000L
            }
        }
    }

    private fun showPendingNotices() {
        // Polls only as many items as the queue held at the start. Each one goes through the
        // single-argument handle, so it runs the full check chain again with delayed = false.
        repeat(pendingNotices.size) {
            val notice = pendingNotices.poll()
            handle(notice)
        }
    }

    /**
     * Records the show time in the background before showing, which arms noticeTimeoutPass for the
     * next copy of this id.
     */
    private fun processNotice(startPoint: ActivityNavigator, apiNotice: INotice) {
        logVerbose(this, "Notice is valid, so lets show it.")
        apiNotice.noticeId?.let {
            scopes.defaultScope().launch {
                logVerbose(this, "saveLastShowTime for $it")
                noticeTimeoutDbSource.saveLastShowTime(it, System.currentTimeMillis())
            }
        }
        apiNotice.noticeId?.let {
            // The id is posted (the first commit's setValueSafely).
            shownNoticeIds.dispatchAsync(it)
        }
        showInteractor.showNotice(startPoint, apiNotice)
        // max keeps the cursor from moving backwards if an older notice is shown after a newer
        // one.
        lastNoticeTimestamp = max(lastNoticeTimestamp, apiNotice.timestamp)
        // A new-message notice also carries the total unread count, which is pushed to the
        // counters.
        if (apiNotice.noticeId == NoticeId.MESSAGING_NEW_MESSAGE.id) {
            apiNotice.payload?.extra?.unreadMessagesTotal?.let {
                appCountersInteractor.updateUnreadMessages(it.toInt())
            }
        }
    }

    private fun skipNotice(apiNotice: INotice) {
        logVerbose(this, "Notice does not need to be shown.")
        // Assigns the timestamp directly rather than through max, so a rejected notice moves the
        // cursor to its own timestamp.
        lastNoticeTimestamp = apiNotice.timestamp
    }

    override fun listenToShortcutAction(ids: List<ActionId>): Flow<NoticeActionExecutor.ActionResultInfo> {
        // Keeps only results whose action id is in the given list.
        return actionFlow.filter { it.action.actionId in ids }
    }

    override fun handle(apiNotice: INotice, delayed: Boolean) {
        scopes.defaultScope().launch {
            logVerbose(this, "Start handling new notice $apiNotice. Delayed: $delayed")
            logVerbose(this, "'${apiNotice.noticeId}' delayed: $delayed")
            // The checks run in order from cheapest to costliest, and the DB-backed timeout check
            // comes last, so an invalid or stale notice never writes its timeout.
            if (!isNoticeValid(apiNotice)) {
                logVerbose(this, "Notice is not valid so skip it")
                return@launch
            }

            if (isAlreadyProcessed(apiNotice)) {
                logVerbose(this, "Looks like notice already processed so skip it")
                return@launch
            }

            if (!noticeTimeoutPass(apiNotice)) {
                logVerbose(this, "Not able to show notice because timeout")
                return@launch
            }

            // The screen is looked at, and the notice kept, on the main thread: a screen resumed meanwhile there
            // shows the kept notices, and would miss one kept after it looked.
            if (
                withContext(scopes.mainDispatcher()) { withActivity {
                    // The check returns false only for a new-message notice about the chat that is
                    // already open; any other notice continues.
                    if (isDuplicateOfOpenChat(it, apiNotice)) {
                        // The notice is shown at once only when it was not delayed, the activity
                        // reports isExpandable, and the activity can act as the navigator; every
                        // other case queues it.
                        if (!delayed && isActivityBlocked(it) && it is ActivityNavigator) {
                            processNotice(it, apiNotice)
                        } else {
                            logVerbose(this, "Delay notice show-up ${apiNotice.noticeId}")
                            pendingNotices.add(apiNotice)
                        }
                    } else {
                        logVerbose(this, "Reject notice ${apiNotice.noticeId}")
                        // Rejection still updates lastNoticeTimestamp, so later copies with the
                        // same or an older timestamp are dropped too.
                        skipNotice(apiNotice)
                    }
                } } == null
            ) {
                // withActivity gave null, meaning no current activity. The notice is neither shown
                // nor queued, so it is lost.
                logDebug(
                    this,
                    "Can not get current activity, skip notice '${apiNotice.noticeId}"
                )
            }
        }
    }

    override fun subscribe(owner: LifecycleOwner, ids: List<NoticeId>, listener: (NoticeId) -> Unit) {
        // The observer is bound to owner's lifecycle; ids that match none of the given NoticeIds
        // are ignored.
        shownNoticeIds.observe(owner, { id ->
            ids.find { it.id == id }?.let(listener)
        })
    }

    override fun onDismiss() {
        // Stopping the forwarding owner ends the LiveData observation started in onRetry before
        // the reference is cleared.
        subscription?.let {
            it.stop()
            it.detachObserver()
            subscription = null
        } ?: run {
            logDebug(this, "You should subscribe first")
        }
    }

    override fun onRetry() {
        // The guard stops a second channel observer from being added, which would handle every
        // notice twice.
        if (subscription != null) {
            logDebug(this, "You have to unsubscribe before get new subscription")
            return
        }

        // Observation follows the process lifecycle through a forwarding owner that onDismiss can
        // stop on its own.
        subscription = ForwardingLifecycleOwner(ProcessLifecycleOwner.get()).also { forwardingOwner ->
            noticeProvider.observeNoticeContent(ChannelDataProcessAlgorithm.RESTRICT_ON_CONNECT)
                .observe(forwardingOwner) { notice: INoticeContent ->
                    notice.apiNotice?.let { handle(it) }
                }
        }
    }

    /** The DI also binds this controller as the ApiNoticeHandler: a notice handled at once. */
    override fun handle(apiNotice: INotice) {
        handle(apiNotice, false)
    }

    /** Starts observing the notice channel (onRetry). */
    override fun subscribeToNoticeChannel() {
        onRetry()
    }

    /** Stops observing the notice channel (onDismiss). */
    override fun unsubscribeFromNoticeChannel() {
        onDismiss()
    }

    override fun listenToNotices(ids: List<NoticeId>): Flow<NoticeId> {
        // mapNotNull drops ids outside the requested list, so the flow emits only matching
        // NoticeId values.
        return shownNoticeIds.asFlow()
            .mapNotNull {
                ids.find { noticeId -> noticeId.id == it }
            }
    }

    private fun isActivityBlocked(activity: Activity): Boolean {
        // A non-NoticeItem activity, or one whose isExpandable is not true, counts as not blocked.
        return (activity as? NoticeItem)?.isExpandable == true
    }

    private fun isNoticeValid(apiNotice: INotice): Boolean {
        // POPUP needs both buttons valid, SHORTCUT needs its action valid, and any other type
        // passes unchecked.
        return when (apiNotice.type) {
            NoticeType.POPUP ->
                isButtonValid(apiNotice.payload?.actionBtn) && isButtonValid(apiNotice.payload?.auxBtn)
            NoticeType.SHORTCUT ->
                isActionValid(apiNotice.payload?.action)
            else -> true
        }
    }

    private fun isActionValid(action: Action?): Boolean {
        // An absent action is valid; a present one needs an action id.
        return action == null || action.actionId != null
    }

    private fun isButtonValid(button: ActionButton?): Boolean {
        return button == null || isActionValid(button.action)
    }

    private fun findOpenChatUserId(activity: Activity): Long? {
        // Only a NavigationHostActivity can host a chat. The last resumed ChatFragment supplies
        // the recipient id, and a value of 0 or below gives null.
        return if (activity !is NavigationHostActivity) {
            null
        } else activity.supportFragmentManager.fragments
            .filterIsInstance<ChatFragment>()
            .lastOrNull { it.isResumed }
            ?.arguments
            ?.let { argumentsBundle ->
                ChatScreenViewModel.ScreenArguments.getRecipientId(argumentsBundle)
                    .takeIf { it > 0 }
            }
    }

    private fun isAlreadyProcessed(apiNotice: INotice): Boolean {
        // A zero timestamp means the notice is never treated as already processed.
        return if (apiNotice.timestamp == 0L) false else apiNotice.timestamp <= lastNoticeTimestamp
    }

    private fun isDuplicateOfOpenChat(activity: Activity, apiNotice: INotice): Boolean {
        // Only new-message notices are compared against the open chat.
        if (apiNotice.noticeId != NoticeId.MESSAGING_NEW_MESSAGE.id) {
            return true
        }

        // For example, with the chat for user 42 open, a notice whose action data has userId 42
        // returns false; a missing user id on either side returns true.
        return findOpenChatUserId(activity)?.let { openChatUserId ->
            apiNotice.payload?.action?.data?.userId?.let {
                if (openChatUserId == it) {
                    logVerbose(
                        this@UniNoticeController,
                        "Doesn't show notice, because chat with the same contactId already opened"
                    )
                    return false
                }
            }
            return@let true
        } ?: true
    }
}
