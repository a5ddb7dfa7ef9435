package ru.lorrevio.client.v3.ui.common.proxy

import android.content.Intent

/**
 * Receives the activity's onActivityResult, which LifecycleProxyManager hands on to each registered
 * proxy.
 */
interface ActivityResultProxy {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
