/*
 * Lambda that builds a new DevicePermissionsMapper on each call, used as a lazy initializer.
 */
package com.vk.superapp.api.contract

import com.vk.superapp.api.contract.DevicePermissionsMapper

internal object PermissionMapperFactory {
    val instance = { DevicePermissionsMapper() }
}
