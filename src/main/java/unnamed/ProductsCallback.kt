package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The answer to a products request (ProductsController's raise-up products): the products, or the
 * reason they are not available, or the error.
 */
interface ProductsCallback<T> : Callbacks.ControllerCallback {
    fun onProductsLoaded(products: List<T>)

    fun onDisabled(reason: String)
}
