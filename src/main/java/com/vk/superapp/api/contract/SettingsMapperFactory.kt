/*
 * Lambda that builds a new SettingsMapper per call and serves as the lazy initializer in Settings.
 */
package com.vk.superapp.api.contract

import unnamed.SettingsMapper

internal object SettingsMapperFactory {
    val instance = { SettingsMapper() }
}
