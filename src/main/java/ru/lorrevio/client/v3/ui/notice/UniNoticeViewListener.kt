/*
 * Turns clicks on a notice view into actions: one executor, built from the notice form when the
 * listener is created, handles both buttons and reports to the optional listener, while link taps
 * go to the URL interactor with the stored start point.
 */
package ru.lorrevio.client.v3.ui.notice

import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import unnamed.NoticeActionExecutorFactory
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

class UniNoticeViewListener(
        notice: NoticeFormInfo,
        factory: NoticeActionExecutorFactory,
        val startPoint: NavigationStartPoint,
        val urlInteractor: UniNoticeUrlInteractor,
        val actionListener: NoticeActionExecutor.ResultListener? = null
) : UniNoticeView.Listener {

    /**
     * Both buttons share this single executor for the same notice.
     */
    private val actionExecutor = factory.createForForm(notice)

    override fun onAuxiliaryClick() {
        actionExecutor.execute(NoticeActionExecutor.ActionType.AUXILIARY, actionListener)
    }

    override fun onPrimaryClick() {
        // The action type is left at the executor's default
        actionExecutor.execute(resultListener = actionListener)
    }

    override fun onUrlClick(url: String): Boolean {
        return urlInteractor.processUrl(startPoint, url)
    }
}
