/*
 * Acts as the TermsRouter. When openTerms is called, it asks navigator to open a fixed web page
 * from its view.
 */
package unnamed

import ru.lorrevio.client.navigation.Navigator

class TermsPresenter(
    view: TermsView,
    private val navigator: Navigator
) : LifecyclePresenter<TermsView>(view), TermsRouter {

    override fun openTerms() {
        navigator.openUrl(view, "https://www.partner.example/pages/zashita_dannih.html")
    }
}
