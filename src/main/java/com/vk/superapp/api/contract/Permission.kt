/*
 * Wraps the apps device-permission calls as Observables. Both calls narrow the Long app id with
 * toInt and add the device id from SuperappApiCore. The set call reduces its reply to an OK check,
 * and the get call hands its reply to a lazily built mapper.
 */
package com.vk.superapp.api.contract

import com.vk.api.generated.apps.dto.AppsGetDevicePermissionsResponseDto
import com.vk.superapp.api.core.SuperappApiCore
import unnamed.AppsService
import unnamed.DevicePermissions
import io.reactivex.rxjava3.core.Observable
import unnamed.SuperappPermissionApi
import unnamed.toApiRequest

internal class Permission : SuperappPermissionApi {
    /**
     * Built on first use from the factory lambda, then reused for the life of this instance.
     */
    private val mapper by lazy(PermissionMapperFactory.instance)

    /**
     * The trailing true is passed as a fixed argument, so this call can only grant the named
     * permission.
     */
    override fun sendAppsSetDevicePermissions(appId: Long, name: String): Observable<Boolean> =
        AppsService().appsSetDevicePermissions(appId.toInt(), SuperappApiCore.getDeviceId(), name, true)
            .toApiRequest().toObservable()
            .map(PermissionOkMapper.instance)

    override fun sendAppsGetDevicePermissions(appId: Long): Observable<DevicePermissions> =
        AppsService().appsGetDevicePermissions(appId.toInt(), SuperappApiCore.getDeviceId())
            .toApiRequest().toObservable()
            .map { dto: AppsGetDevicePermissionsResponseDto -> mapper.mapDevicePermissions(dto) }
}
