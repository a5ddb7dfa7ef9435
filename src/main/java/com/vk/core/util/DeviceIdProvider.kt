package com.vk.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's id as the kit sends it (hashed) to mini apps: Android's id of the device for this app. */
object DeviceIdProvider {
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
