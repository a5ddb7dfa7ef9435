/*
 * Presenter for the visitors screen. It runs first-attach setup only once, and on a popularity
 * click it logs an open-screen analytics event before navigating to the popularity screen.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter

import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen

class VisitorsScreenPresenter @Inject constructor(
        view: IVisitorsScreen,
        val navigator: Navigator,
        val analyticsManager: AnalyticsManager
) : BaseLifecyclePresenter<IVisitorsScreen>(view), IVisitorsScreenPresenter {

    companion object {
        private val TAG = VisitorsScreenPresenter::class.java.simpleName
    }

    override fun onAttach() {
        // isFirstAttach from the base presenter limits onFirstAttach to the first attach; later
        // attaches do nothing.
        if (isFirstAttach()) {
            onFirstAttach()
        }
    }

    override fun onPopularityClicked() {
        analyticsManager.sendOpenScreenEvent("Hitlist_Stat")
        navigator.openPopularity(view)
    }

    fun onFirstAttach() {

    }
}
