package com.vk.auth.credentials

import android.content.Intent
import com.vk.superapp.api.dto.auth.VkAuthCredentials

/** The device's saved sign-in credentials. */
interface CredentialsApi {

    /** Asks for saved credentials; the answer comes back through onActivityResult with one of the request codes. */
    interface Loader {

        fun loadCredentials(loadRequestCode: Int, saveRequestCode: Int, onCredentials: (VkAuthCredentials) -> Unit)

        fun parseCredentials(data: Intent): VkAuthCredentials?
    }
}
