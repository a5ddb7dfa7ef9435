package ru.lorrevio.client.v3.mvp.notice.view

import ru.lorrevio.client.v3.mvp.notice.model.INoticeContainerViewModel
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

/**
 * Confirming a logout goes through showLogoutDialog before the view model's logout.
 */
interface INoticeContainerView : IMvpSupportV2View {

    /**
     * ViewModel that controls screen
     */
    fun getViewModel(): INoticeContainerViewModel

    /**
     * Shows dialog with logout confirmation
     */
    fun showLogoutDialog()
}
