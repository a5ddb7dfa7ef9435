package unnamed

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One external sign-in: the page or provider app to open ([openInApp]: an app that answers the link, else
 * the browser), and the uuid, code verifier and state that its redirect is checked against.
 */
@Parcelize
class VkOauthLaunchData(
    val uri: Uri,
    val openInApp: Boolean,
    val uuid: String,
    val codeVerifier: String,
    val state: String
) : Parcelable
