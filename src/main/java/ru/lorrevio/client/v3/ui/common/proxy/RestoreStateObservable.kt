package ru.lorrevio.client.v3.ui.common.proxy

/**
 * Registry of proxies that receive save and restore instance state calls.
 */
interface RestoreStateObservable {

    /**
     * Add a RestoreState callback proxy. The proxies are stored by WeakReference.
     *
     * @param proxy a proxy
     */
    fun addProxy(proxy: RestoreStateProxy)

    fun removeProxy(proxy: RestoreStateProxy)
}
