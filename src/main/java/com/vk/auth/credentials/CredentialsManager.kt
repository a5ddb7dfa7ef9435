package com.vk.auth.credentials

import android.app.Activity
import com.vk.superapp.api.dto.auth.VkAuthCredentials

/** Saves a completed sign-in's credentials to the device's credential store, through a saver made for an activity. */
interface CredentialsManager {

    fun createSaver(activity: Activity): Saver

    /** Saves credentials; the store's screen answers through the activity's onActivityResult with [requestCode]. */
    interface Saver {

        fun save(requestCode: Int, credential: VkAuthCredentials, onSuccess: () -> Unit, onError: (Throwable) -> Unit)
    }
}
