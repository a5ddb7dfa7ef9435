package ru.lorrevio.client.v3.ui.common.proxy

/**
 * Fragment/Activity may implement this in order to delegate/accept onActivityResult() calls
 *
 */
interface ActivityResultObservable {

    /**
     * Add a callback proxy. The proxies are stored by WeakReference.
     *
     * @param proxy a proxy
     */
    fun addProxy(proxy: ActivityResultProxy)

    /**
     * Counterpart of addProxy; afterwards the proxy gets no further results.
     */
    fun removeProxy(proxy: ActivityResultProxy)
}
