/*
 * Presenter for the diamonds showcase: it listens to the account, settings and products LiveData
 * on the view's view model and pushes each result into the view, while user actions come back in
 * through the IDiamondsShowcasePresenter methods. The chosen product is kept in the view model's
 * selectedProduct: onProductSelected writes it and onExchangeButtonClick reads it, so the exchange
 * button always acts on the last selection. Nothing reaches the view until onAttach has registered
 * the observers.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsAccount
import ru.lorrevio.client.v2.network.api.data.diamonds.IDiamondsSettings
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToCoinsModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsModel as DiamondsProduct
import ru.lorrevio.client.v3.mvp.showcase.view.IDiamondsShowcaseView
import unnamed.Logger2
import unnamed.MoneyProduct
import unnamed.Product

internal class DiamondsShowcasePresenter(view: IDiamondsShowcaseView) :
    BaseLifecyclePresenter<IDiamondsShowcaseView>(view),
    IDiamondsShowcasePresenter {

    private val logTag: String
        get() = DiamondsShowcasePresenter::class.java.simpleName

    /**
     * Read through the view on every access; the presenter holds no reference of its own to the
     * view model.
     */
    private val viewModel: DiamondsShowcaseViewModel
        get() = view.viewModel

    /**
     * All three observers are bound to the presenter's lifecycle, so callbacks stop when that
     * lifecycle ends.
     */
    private fun observeViewModel() {
        viewModel.diamondsAccountData.observe(lifecycle) { onAccountDataReady(it) }
        viewModel.diamondsSettingsData.observe(lifecycle) { onSettingsDataReady(it) }
        viewModel.productsData.observe(lifecycle) { onProductsDataReady(it) }
    }

    /**
     * A null account or a null total both show 0 diamonds.
     */
    private fun onAccountDataReady(account: IDiamondsAccount?) {
        val diamonds = account?.total
        view.fillDiamondsTitle(diamonds ?: 0)
    }

    /**
     * Auto-selects the first product that allows withdrawal, trying first before second. For
     * example, if first is unavailable and second is available, second is selected and the button
     * is enabled. If neither is available, the button is disabled and selectedProduct keeps its
     * previous value.
     */
    private fun onProductsDataReady(products: Pair<DiamondsProduct, DiamondsProduct>?) {
        products ?: return
        Logger2.log(logTag, "Product data ready.")
        view.populateProducts(products.toList())
        if (products.first.withdrawAvailable) onProductSelected(products.first)
        else if (products.second.withdrawAvailable) onProductSelected(products.second)
        else {
            Logger2.log(logTag, "Products disabled. Disable button")
            view.setExchangeButtonEnabled(false)
        }
    }

    /**
     * Missing settings or rates fall back to a limit of 0 and an empty currency, so the
     * description is still filled.
     */
    private fun onSettingsDataReady(settings: IDiamondsSettings?) {
        val lowerLimit = settings?.rates?.lowerMoneyWithdrawThreshold ?: 0
        val currency = settings?.currency ?: ""
        view.fillDiamondsDescription(lowerLimit, currency)
    }

    override fun onAttach() {
        // Observers are added only when isFirstAttach() is true; adding them on every attach would
        // stack observers and repeat each callback.
        if (isFirstAttach()) observeViewModel()
    }

    /**
     * Second step of the money path: reached after the dialog opened by onExchangeButtonClick is
     * confirmed.
     */
    override fun onConfirmExchangeRequest(product: MoneyProduct) {
        viewModel.withdrawToMoney(product)
    }

    override fun onDiamondsMenuClick() {
        viewModel.openDiamondsInfoScreen.dispatch()
    }

    /**
     * Coin products are withdrawn at once using their cost, while money products first open a
     * confirmation dialog. A null selection or any other type does nothing.
     */
    override fun onExchangeButtonClick() {
        val selectedProduct = viewModel.selectedProduct.value as DiamondsProduct?
        when (selectedProduct) {
            is DiamondsToCoinsModel -> viewModel.withdrawToCoins(selectedProduct.cost)
            is MoneyProduct -> view.openWithdrawConfirmDialog(selectedProduct)
        }
    }

    /**
     * Products that are not diamond products are ignored, leaving the selection and the button
     * unchanged.
     */
    override fun onProductSelected(product: Product) {
        if (product !is DiamondsProduct) return
        Logger2.log(logTag, "Product selected: ${if (product is DiamondsToCoinsModel) "coins" else "money"}. Button enabled: ${product.withdrawAvailable}")
        (viewModel.selectedProduct as MutableLiveData<DiamondsProduct>).value = product
        view.setExchangeButtonEnabled(product.withdrawAvailable)
    }

}
