/*
 * Shows inline notices in a host screen's inline container and records each shown notice with
 * analytics. The stub is looked up in that container on first use and kept, so when the lookup
 * yields null every later show, status and reset call does nothing. observeNotices subscribes to
 * the provider's live data for the host's screen id and either passes each notice to a caller
 * callback or shows it with a listener built from the host. Dependencies are injected in init,
 * before any method can run.
 */
package ru.lorrevio.client.v3.ui.notice

import javax.inject.Inject
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import unnamed.NoticeActionExecutorFactory
import ru.lorrevio.client.v3.mvp.notice.view.NoticeViewHost
import unnamed.UrlInteractor

class InlineNoticeRegistry(private val noticeViewHost: NoticeViewHost) {

    @Inject
    lateinit var urlInteractor: UrlInteractor

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val inlineNoticeStub: InlineNoticeStub? by lazy {
        InlineNoticeStub.find(noticeViewHost.getInlineContainer())
    }

    init {
        Injector.getAppComponent().inject(this)
    }

    fun consumeStubStatus(): Boolean {
        // Returns false when no stub was found.
        return inlineNoticeStub?.statusAndReset ?: false
    }

    fun showNotice(notice: NoticeFormInfo, listener: UniNoticeView.Listener) {
        // A host that cannot display notices gets neither the notice nor the analytics event.
        if (!noticeViewHost.canDisplayNotices) return
        val stub = inlineNoticeStub ?: return
        stub.showNotice(notice, listener)
        analyticsManager.trackNoticeShown(notice.noticeId)
    }

    fun observeNotices(
        inlineNoticeProvider: InlineNoticeProvider,
        noticeActionExecutorFactory: NoticeActionExecutorFactory,
        onNoticeInfo: ((NoticeFormInfo) -> Unit)? = null
    ) {
        // Screens with an unknown id never subscribe, so no notice arrives for them.
        if (noticeViewHost.getScreenId() == ActionId.UNKNOWN) return

        inlineNoticeProvider.inlineNoticeLiveData.observe(
            noticeViewHost.getLifecycleOwner(),
            noticeViewHost.getScreenId(),
            { noticeInfo ->
                if (onNoticeInfo != null) {
                    // A callback replaces the default display, so showNotice is skipped and no
                    // shown event is tracked here.
                    onNoticeInfo.invoke(noticeInfo)
                } else {
                    showNotice(
                        noticeInfo,
                        UniNoticeViewListener(
                            noticeInfo,
                            noticeActionExecutorFactory,
                            noticeViewHost,
                            urlInteractor,
                            noticeViewHost.getNoticeActionListener()
                        )
                    )
                }
            },
            noticeViewHost.getAllPrevious
        )
    }

    fun resetStub() {
        // A zero delay hides the stub at once; without a stub this does nothing.
        inlineNoticeStub?.hideAfterDelay(0L)
    }

}
