/*
 * Presents the GDPR rejection screen. startRejectGdpr hands the work to GdprRejectPresenter, and
 * its outcome arrives in GdprRejectListener, which calls logOut after a successful rejection. The
 * listener is built once, with the view and this presenter, and is kept across attaches.
 */
package ru.lorrevio.client.v3.mvp.gdpr.presenter

import ru.lorrevio.client.v3.domain.interactors.GdprRejectPresenter
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.GdprRejectView
import unnamed.LogoutCallback
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class GdprRejectFragmentPresenter(
	view: GdprRejectView,
	private val gdprRejectPresenter: GdprRejectPresenter,
	private val logoutInteractor: LogoutInteractor
) : BaseLifecyclePresenter<GdprRejectView>(view), IGdprRejectPresenter {

    private val gdprRejectListener = GdprRejectListener(view, this)

    override fun onAttach() {
        super.onAttach()
        // Binding only on the first attach keeps the listener from being bound again each time the
        // view reattaches.
        if (isFirstAttach()) gdprRejectPresenter.bind(view, gdprRejectListener)
    }

    fun logOut() {
        log("Log out")
        // Each outcome of the logout is only logged.
        logoutInteractor.logout(view, object : LogoutCallback {
            override fun onLogoutError(message: String) {
                log("Log out error: $message")
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                log("Log out failed")
            }

            override fun onLogout(message: String) {
                log("On Logout complete: $message")
            }
        })
    }

    override fun startRejectGdpr() = gdprRejectPresenter.reject()
}
