/*
 * Turns GdprRejectPresenter outcomes into the view model's onGdprRejected event: true on success,
 * followed by the presenter's logout, and false on cancel or error. Each case is logged at debug
 * level.
 */
package ru.lorrevio.client.v3.mvp.gdpr.presenter

import ru.lorrevio.client.v3.domain.interactors.GdprRejectPresenter

import unnamed.GdprRejectView
import unnamed.Logger

class GdprRejectListener(val view: GdprRejectView, val presenter: GdprRejectFragmentPresenter) :
	GdprRejectPresenter.Listener {

	override fun onCanceled() {
		Logger.debug(this, "Gdpr reject canceled")
		view.viewModel.onGdprRejected.dispatch(false)
	}

	override fun onSuccess() {
		Logger.debug(this, "Gdpr reject success")
		view.viewModel.onGdprRejected.dispatch(true)
		presenter.logOut()
	}

	override fun onError() {
		Logger.debug(this, "Gdpr reject error")
		view.viewModel.onGdprRejected.dispatch(false)
	}
}
