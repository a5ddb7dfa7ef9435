/*
 * Forwards each showcase callback (product selection, purchase, anonymity toggle) unchanged to the
 * view model taken from the view.
 */
package unnamed

import ru.lorrevio.client.v3.mvp.gifts.model.IGiftsShowcaseViewModel

class GiftsShowcasePresenter2(view: GiftsShowcaseView) : GiftsShowcaseCallbacks, LifecyclePresenter<GiftsShowcaseView>(view) {

    /**
     * Read once in the constructor, so the view must already have its view model when the
     * presenter is built.
     */
    val viewModel: IGiftsShowcaseViewModel = view.viewModel

    override fun onProductSelected(product: ShowcaseViewProduct) {
        viewModel.selectProduct(product)
    }

    override fun onPurchaseClick(advancedPayment: Boolean) {
        viewModel.purchase(advancedPayment)
    }

    override fun setIsAnonymous(checked: Boolean) {
        viewModel.setIsAnonymous(checked)
    }
}
