/*
 * Declares paired add and remove methods for four proxy kinds: lifecycle, activity result,
 * permissions result and restore state.
 */
package ru.lorrevio.client.v2.view.activities

import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy

interface ILifecycleProxyManager {

    fun addLifecycleProxy(proxy: LifecycleProxy)

    fun addActivityResultProxy(proxy: ActivityResultProxy)

    fun addPermissionsResultProxy(proxy: PermissionsResultProxy)

    fun addRestoreStateProxy(proxy: RestoreStateProxy)

    fun removeLifecycleProxy(proxy: LifecycleProxy): Boolean

    fun removeActivityResultProxy(proxy: ActivityResultProxy): Boolean

    fun removePermissionsResultProxy(proxy: PermissionsResultProxy): Boolean

    /**
     * Unlike the other three removals, this one returns no result.
     */
    fun removeRestoreStateProxy(proxy: RestoreStateProxy)
}
