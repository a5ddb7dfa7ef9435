package com.vk.superapp.api.contract

/**
 * Maps the answer of the device permissions method.
 */
internal class DevicePermissionsMapper
