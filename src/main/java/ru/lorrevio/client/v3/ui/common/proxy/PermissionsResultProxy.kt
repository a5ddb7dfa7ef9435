package ru.lorrevio.client.v3.ui.common.proxy

/**
 * Receives a screen's permission results, as [ActivityResultProxy] receives its activity results
 * (registered through [PermissionsResultObservable]).
 */
interface PermissionsResultProxy {

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
}
