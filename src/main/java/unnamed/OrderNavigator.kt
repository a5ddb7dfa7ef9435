/*
 * Navigation that opens an order given as a URL string.
 */
package unnamed

interface OrderNavigator : BaseNavigation {
    fun openOrderUrl(url: String)
}
