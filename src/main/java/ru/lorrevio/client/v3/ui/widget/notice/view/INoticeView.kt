package ru.lorrevio.client.v3.ui.widget.notice.view

import ru.lorrevio.client.v3.ui.widget.notice.model.INotice
import ru.lorrevio.client.v3.ui.widget.notice.presenter.INoticePresenter

/**
 * Нотифи поп-ап.
 *
 * По умолчанию находится за вьюшной экрана сверху.
 */
interface INoticeView : Swipeable, Showable {

    /**
     * Binds the view to its model, layout source and presenter.
     */
    fun init(model: INotice, uiFactory: INoticeUiFactory, presenter: INoticePresenter)
}
