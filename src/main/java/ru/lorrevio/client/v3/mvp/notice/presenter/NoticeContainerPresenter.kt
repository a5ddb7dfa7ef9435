/*
 * Routes button events from the view to the view's model: both back actions share one rollback
 * path, logout passes the view itself to the model, and retry resets the model.
 */
package ru.lorrevio.client.v3.mvp.notice.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import ru.lorrevio.client.v3.mvp.notice.view.INoticeContainerView

class NoticeContainerPresenter(
        view: INoticeContainerView
) : BaseLifecyclePresenter<INoticeContainerView>(view), INoticeContainerPresenter {

	/**
	 * Проксирующее свойство к [ViewModel]-и, которая хранится во вью.
	 */
	private val viewModel get() = view.getViewModel()

	/**
	 * Метод, вызываемый когда необходим возврат / откат.
	 */
	private fun onRollback() {
		// While the model reports a blocking state, back actions never roll back; they only ask
		// the view to show the logout dialog.
		if (viewModel.isBlocking()) {
			view.showLogoutDialog()
		} else {
			viewModel.executeRollback()
		}
	}

	override fun onBackPressed() {
		onRollback()
	}

	override fun onLogoutClick() {
		viewModel.logout(view)
	}

	override fun onNavigationButtonClick() {
		onRollback()
	}

	override fun onRetryButtonClick() {
		viewModel.reset()
	}
}
