package unnamed

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The "make top" (raise in search) showcase's presenter as its screen calls it: buy the product,
 * or buy it with a payment outside the store.
 */
interface IMakeTopPresenter : ILifecyclePresenter {

    fun onMakeTop()

    fun onFeatureAdvancedPayment()
}
