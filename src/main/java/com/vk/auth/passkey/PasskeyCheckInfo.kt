/*
 * Parcelable bundle of login, session id, alternative, web screen and phone-login flag, passed
 * through fragment arguments.
 */
package com.vk.auth.passkey

import android.os.Parcelable
import com.vk.auth.passkey.web.PasskeyWebAuthScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class PasskeyCheckInfo(
    val login: String,
    val sid: String,
    val alternative: PasskeyAlternative,
    val passkeyWebScreen: PasskeyWebAuthScreen,
    val isLoginPhone: Boolean,
) : Parcelable
