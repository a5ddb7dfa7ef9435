package ru.lorrevio.client.v3.mvp.gdpr.presenter

import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.gdpr.view.IGdprRejectView

/**
 * Runs the reject flow of [GdprRejectInteractor] from the view and maps its outcome onto the view
 * model's Boolean event: true on success, false on cancel or error.
 */
class GdprRejectPresenter(
    view: IGdprRejectView,
    private val interactor: GdprRejectInteractor
) : BaseLifecyclePresenter<IGdprRejectView>(view), IGdprRejectPresenter, GdprRejectInteractor.Callback {

    override fun startRejectGdpr() {
        log("Start gdpr reject")
        interactor.rejectGdpr(view, view.getActivityResultObservable(), this)
    }

    override fun onSuccess() {
        log("Gdpr reject success")
        view.viewModel.onGdprRejected.dispatch(true)
    }

    override fun onCanceled() {
        log("Gdpr reject canceled")
        view.viewModel.onGdprRejected.dispatch(false)
    }

    override fun onError() {
        log("Gdpr reject error")
        view.viewModel.onGdprRejected.dispatch(false)
    }
}
