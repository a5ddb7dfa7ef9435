/*
 * Presenter for the terms view whose only action opens one fixed data-protection page through the
 * injected Navigator.
 */
package ru.lorrevio.client.v3.mvp.astrostar.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.AstrostarTermsView

class AstrostarTermsPresenter(
        view: AstrostarTermsView,
        private val navigator: Navigator
) : BaseLifecyclePresenter<AstrostarTermsView>(view), IAstrostarTermsPresenter {

    /**
     * The address is hard-coded, so pointing to another page means editing this call.
     */
    override fun onTermsLinkClicked() {
        navigator.openUrl(view, "https://www.astrostar.ru/pages/zashita_dannih.html")
    }

}
