package unnamed

import ru.lorrevio.client.model.api.IDiamondsWithdraw
import ru.lorrevio.client.v3.ui.showcase.adapter.model.ProductType

/**
 * Base class for representing a product item that can be either eligible for purchase (withdraw) or ineligible.
 * Extends [ProductItem].
 *
 * @property productType The type of the product.
 * @property productAmount The amount of the product.
 * @property rate The rate to calculate the display amount of the product.
 * @property withdrawRequest The withdrawal request related to this product, null if there is none.
 */
internal abstract class WithdrawProductItem(
    private val productType: ProductType,
    private val productAmount: Int,
    private val rate: Int,
    private val withdrawRequest: IDiamondsWithdraw?

) : ProductItem(productType, productAmount, SafeMath.divide(productAmount, rate)) {
    /**
     * Whether a withdraw request exists for this item.
     */
    private val hasWithdrawRequest: Boolean = withdrawRequest != null
    /**
     * Checks if the product item is eligible for purchase (withdraw).
     *
     * @return `true` if the item is eligible for purchase, `false` otherwise.
     */
    abstract fun isEligible(): Boolean
    /**
     * Gets the amount of the product.
     *
     * @return The amount of the product.
     */
    override fun getAmount(): Int {
        // Returns the raw amount, not the rate-based value that was passed to ProductItem.
        return productAmount
    }
    /**
     * Gets the type of the product.
     */
    override fun getProductType(): ProductType = productType
    /**
     * Checks if a withdraw request exists for this item.
     *
     * @return `true` if there is a withdraw request, `false` otherwise.
     */
    fun isWithdrawRequest(): Boolean = hasWithdrawRequest
    /**
     * Gets the rate to calculate display amount of the product
     *
     * @return The rate of the product.
     */
    fun getRate(): Int = rate
    /**
     * Checks if the product item can be purchased.
     * It means that item is eligible and has no withdraw request
     *
     * @return `true` if the item can be purchased, `false` otherwise.
     */
    val purchasable: Boolean
        get() = !hasWithdrawRequest && isEligible()
    /**
     * The Companion object containing a constant.
     */
    companion object {
        /**
         * The default view type for the [WithdrawProductItem].
         */
        const val DEFAULT_VIEW_TYPE = ProductItem.DEFAULT_VIEW_TYPE
    }
}
