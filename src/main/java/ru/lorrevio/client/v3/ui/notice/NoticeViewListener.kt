/*
 * Turns notice card taps into work. Button taps run an executor made once for the notice at
 * construction and pass along the optional result listener. Link taps go to the URL interactor
 * together with the given start point.
 */
package ru.lorrevio.client.v3.ui.notice

import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import ru.lorrevio.client.navigation.NavigationStartPoint
import unnamed.NoticeActionExecutorFactory
import unnamed.UrlInteractor

class NoticeViewListener(
    notice: NoticeFormInfo,
    noticeActionExecutorFactory: NoticeActionExecutorFactory,
    private val startPoint: NavigationStartPoint,
    private val urlInteractor: UrlInteractor,
    private val actionListener: NoticeActionExecutor.ResultListener? = null,
) : UniNoticeView.Listener {

    private val actionExecutor = noticeActionExecutorFactory.createForForm(notice)

    override fun onAuxiliaryClick() {
        actionExecutor.execute(NoticeActionExecutor.ActionType.AUXILIARY, actionListener)
    }

    override fun onPrimaryClick() {
        // Uses execute's default action type, while the auxiliary tap names AUXILIARY explicitly.
        actionExecutor.execute(resultListener = actionListener)
    }

    override fun onUrlClick(url: String): Boolean {
        // The interactor's result is what the view reports as handled.
        return urlInteractor.processUrl(startPoint, url)
    }
}
