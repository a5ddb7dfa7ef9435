/*
 * Presenter behind the settings links list view: it turns link taps into Navigator calls on the
 * view and runs the logout and GDPR-reject flows through their interactors. The reject flow takes
 * the view's activity result observable. When it reports success, it chains into logOut, so both
 * interactors are driven from here with the view as their argument. Interactor outcomes are only
 * logged; nothing is passed back to the view.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor
import unnamed.BrandUrls
import unnamed.LogoutCallback
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor
import unnamed.Logger
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListView
import ru.lorrevio.client.v3.mvp.settings.model.ISettingsLinksListViewModel

class SettingsLinksListViewPresenter(
        view: ISettingsLinksListView,
        var navigator: Navigator,
        private val logoutInteractor: LogoutInteractor,
        private val gdprRejectInteractor: GdprRejectInteractor
) : BaseLifecyclePresenter<ISettingsLinksListView>(view), ISettingsLinksListViewPresenter {

    companion object {

        private val TAG = SettingsLinksListViewPresenter::class.java.simpleName
    }

    override fun onAttach() {
        if (isFirstAttach()) {

            observeViewModel()

        }
    }

    /**
     * This is public but not an interface override. It also serves as the follow-up step of a
     * successful GDPR reject in openPasswordVerification.
     */
    fun logOut() {
        log("Log out")
        // Every callback branch only logs, so a logout error, failure or completion leaves the
        // view untouched from this presenter.
        logoutInteractor.logout(view, object : LogoutCallback {
            override fun onLogoutError(type: String?) {
                log("Log out error: $type")
            }

            override fun onError(error: ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo?) {
                log("Log out failed")
            }

            override fun onLogout(type: String) {
                log("On Logout complete: $type")
            }
        })
    }

    /** The page where the user's data is downloaded, as the personal data screen opens it. */
    override fun openGdprDownload() {
        navigator.openUrl(view, BrandUrls.getBrandUrl(3))
    }

    override fun openPrivacy() {
        navigator.openPrivacy(view)
    }

    override fun openLink(url: String) {
        navigator.openLink(view, url)
    }

    override fun openPasswordVerification() {
        // The view is passed twice: as the interactor's first argument and as the source of the
        // activity result observable.
        gdprRejectInteractor.rejectGdpr(view, view.getActivityResultObservable(), object : GdprRejectInteractor.Callback {
            override fun onCanceled() {
                // Here `this` is the anonymous GdprRejectInteractor.Callback object, not the
                // presenter, so these log entries are attributed to the callback.
                Logger.log(this, "Gdpr reject canceled")
            }

            override fun onError() {
                Logger.log(this, "Gdpr reject error")
            }

            override fun onSuccess() {
                Logger.log(this, "Gdpr reject success")
                // Only success leads on to logOut; a cancel or an error stops after logging.
                logOut()
            }
        })
    }

    private val viewModel: ISettingsLinksListViewModel get() = view.viewModel

    private fun observeViewModel() {

    }
}
