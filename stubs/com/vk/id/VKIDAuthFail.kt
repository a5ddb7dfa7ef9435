// Stand-in for VK ID's sign-in failure (VK sign-in service, not available to this build).
package com.vk.id

sealed class VKIDAuthFail(val description: String) {

    /** The user closed the sign-in. */
    class Canceled(description: String) : VKIDAuthFail(description)

    /** The sign-in could not be made. */
    class FailedApiCall(description: String) : VKIDAuthFail(description)
}
