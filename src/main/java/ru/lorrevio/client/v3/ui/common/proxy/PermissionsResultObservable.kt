package ru.lorrevio.client.v3.ui.common.proxy


/**
 * Registry of proxies that receive onRequestPermissionsResult calls.
 */
interface PermissionsResultObservable {

    /**
     * Add a PermissionsResult callback proxy. The proxies are stored by WeakReference.
     *
     * @param proxy a proxy
     */
    fun addProxy(proxy: PermissionsResultProxy)

    fun removeProxy(proxy: PermissionsResultProxy)
}
