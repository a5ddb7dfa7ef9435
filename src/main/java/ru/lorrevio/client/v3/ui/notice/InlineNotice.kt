package ru.lorrevio.client.v3.ui.notice

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import unnamed.NoticeActionExecutorFactory
import unnamed.ScreenView

/**
 * The inline notices of one screen: the notices sent for the fragment's action id show in the
 * [InlineNoticeStub] of its view, and their buttons run the notice's actions. A screen with an
 * UNKNOWN action id gets none.
 */
class InlineNotice(private val fragment: Fragment) {

    fun setup(
        inlineNoticeProvider: InlineNoticeProvider,
        noticeActionExecutorFactory: NoticeActionExecutorFactory
    ) {
        val actionId = (fragment as? ScreenView)?.getActionId() ?: ActionId.UNKNOWN
        if (actionId == ActionId.UNKNOWN) return

        inlineNoticeProvider.inlineNoticeLiveData.observe(
            fragment,
            actionId,
            Observer { notice -> show(notice, noticeActionExecutorFactory) }
        )
    }

    private fun show(notice: NoticeFormInfo, noticeActionExecutorFactory: NoticeActionExecutorFactory) {
        val executor = noticeActionExecutorFactory.createForForm(notice)
        InlineNoticeStub.find(fragment.view)?.showNotice(notice, object : UniNoticeView.Listener {
            override fun onPrimaryClick() {
                executor.execute(NoticeActionExecutor.ActionType.MAIN)
            }

            override fun onAuxiliaryClick() {
                executor.execute(NoticeActionExecutor.ActionType.AUXILIARY)
            }

            override fun onUrlClick(url: String): Boolean = false
        })
    }
}
