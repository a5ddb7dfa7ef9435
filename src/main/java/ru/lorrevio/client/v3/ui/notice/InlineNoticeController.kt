/*
 * Ties a host screen's inline notice slot to a stream of notices. It finds the InlineNoticeStub
 * inside the host's view, fills it and records a shown event, and it can read or clear the stub's
 * pending status. subscribeNotice registers an observer keyed by the host's action id. Each
 * delivered notice goes either to the caller's callback or to showNotice, with a
 * NoticeViewListener built from the host.
 */
package ru.lorrevio.client.v3.ui.notice

import javax.inject.Inject
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import ru.lorrevio.client.navigation.asStartPoint
import unnamed.ActivityNavigator
import unnamed.NoticeActionExecutorFactory
import unnamed.NoticeItem
import unnamed.UrlInteractor
import unnamed.logVerbose

class InlineNoticeController(
    private val noticeViewHost: NoticeItem,
) {
    init {
        // Injects the fields below at construction, before any method can use them.
        Injector.getAppComponent().inject(this)
    }

    @Inject
    lateinit var urlInteractor: UrlInteractor

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    fun findStub(): InlineNoticeStub? {
        // Looks the stub up again on each call, so a null host view or a layout without the stub
        // gives null, and the callers below then do nothing.
        return InlineNoticeStub.find(noticeViewHost.getView())
    }

    fun getStubStatus(): Boolean {
        // Reading the stub's status also clears it, so a second call returns false; with no stub
        // the result is false.
        return findStub()?.statusAndReset == true
    }

    fun hideStub() {
        findStub()?.hideAfterDelay(0)
    }

    fun showNotice(notice: NoticeFormInfo, listener: UniNoticeView.Listener) {
        logVerbose("showNotice, isVisibleForUser=${noticeViewHost.isVisible()}, inlineNoticeStub is null == ${findStub() == null}")

        if (noticeViewHost.isVisible()) {
            // Nothing is shown or tracked when the host is hidden or has no stub; the shown event
            // is recorded only after the stub has taken the notice.
            val stub = findStub() ?: return
            stub.showNotice(notice, listener)
            analyticsManager.trackNoticeShown(notice.noticeId)
        }
    }

    fun subscribeNotice(
        inlineNoticeProvider: InlineNoticeProvider,
        noticeActionExecutorFactory: NoticeActionExecutorFactory,
        onNotice: ((notice: NoticeFormInfo) -> Unit)? = null,
    ) {
        // Hosts with no or an UNKNOWN action id never subscribe.
        val actionId = noticeViewHost.actionId
        // The observer is keyed by this action id, so only notices for this screen id reach the
        // host.
        if (actionId != null && actionId != ActionId.UNKNOWN) {
            inlineNoticeProvider.inlineNoticeLiveData
                .observe(
                    owner = noticeViewHost.content,
                    screenId = actionId,
                    observer = { notice ->
                        if (onNotice != null) {
                            // A supplied callback replaces the default display entirely, so
                            // showNotice and its tracking are skipped.
                            onNotice(notice)
                        } else {
                            showNotice(
                                notice,
                                NoticeViewListener(
                                    notice = notice,
                                    noticeActionExecutorFactory = noticeActionExecutorFactory,
                                    startPoint = (noticeViewHost as ActivityNavigator).asStartPoint(),
                                    urlInteractor = urlInteractor,
                                    actionListener = noticeViewHost.actionExecutor,
                                )
                            )
                        }
                    }
                )
        }
    }
}
