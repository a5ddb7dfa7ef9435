package com.vk.superapp.api.contract

import com.vk.api.generated.apps.dto.AppsGetDevicePermissionsResponseDto
import unnamed.DevicePermissions

/**
 * Maps the answer of the device permissions method.
 */
internal class DevicePermissionsMapper {
    fun mapDevicePermissions(dto: AppsGetDevicePermissionsResponseDto): DevicePermissions =
        DevicePermissions(dto.permissions)
}
