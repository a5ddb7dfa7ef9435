package com.vk.api.generated.apps.dto

/** The answer of apps.getDevicePermissions: the names of the permissions granted on the device. */
data class AppsGetDevicePermissionsResponseDto(val permissions: List<String>)
