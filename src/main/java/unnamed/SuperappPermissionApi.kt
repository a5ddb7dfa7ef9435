package unnamed

import io.reactivex.rxjava3.core.Observable

/** The VK API's device permission methods of a mini app, as the browser asks them. */
interface SuperappPermissionApi {
    /** Grants the mini app [appId] the device permission [name]; emits whether the server took it. */
    fun sendAppsSetDevicePermissions(appId: Long, name: String): Observable<Boolean>

    /** The device permissions that the mini app [appId] holds on this device. */
    fun sendAppsGetDevicePermissions(appId: Long): Observable<DevicePermissions>
}
