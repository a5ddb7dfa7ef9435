package unnamed

import ru.lorrevio.client.navigation.Navigator

/**
 * Presenter that opens order pages through the navigator.
 */
class OrderUrlPresenter(
    view: OrderView,
    private val navigator: Navigator
) : LifecyclePresenter<OrderView>(view), OrderNavigator {

    /**
     * The navigator receives this presenter's view together with the URL.
     */
    override fun openOrderUrl(url: String) {
        navigator.openUrl(view, url)
    }

}
