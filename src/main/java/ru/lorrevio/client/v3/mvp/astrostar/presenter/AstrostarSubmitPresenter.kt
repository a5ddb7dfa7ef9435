/*
 * Presenter for the submit view whose only action hands any requested URL to the injected
 * Navigator, together with the view held by the lifecycle base.
 */
package ru.lorrevio.client.v3.mvp.astrostar.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.AstrostarSubmitView

class AstrostarSubmitPresenter(
        view: AstrostarSubmitView,
        private val navigator: Navigator
) : BaseLifecyclePresenter<AstrostarSubmitView>(view), IAstrostarSubmitPresenter {

    override fun openUrl(url: String) {
        navigator.openUrl(view, url)
    }

}
