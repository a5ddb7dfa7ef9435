/*
 * Screen callbacks for the diamonds menu, the exchange button and selecting a product.
 */
package unnamed

interface ShopActionListener : BaseNavigation {
    fun onDiamondsMenuClick()
    fun onExchangeButtonClick()
    fun onProductSelected(product: ShopProduct)
}
