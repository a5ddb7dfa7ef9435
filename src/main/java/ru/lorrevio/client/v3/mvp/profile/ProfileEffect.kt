/*
 * Lists what the profile logic hands to the screen to carry out, such as finishing, showing a
 * profile, opening a URL, sharing or blocking.
 */
package ru.lorrevio.client.v3.mvp.profile

import ru.lorrevio.client.core_module.sharing.SharingContent

sealed class ProfileEffect {
    object Finish : ProfileEffect()
    class ShowProfile(val userId: Long) : ProfileEffect()

    class ShowTargetCompatibility(val target: Long, val compatibilityPercent: Int) : ProfileEffect()
    class SharePhoto(val photoId: Long, val userId: Long) : ProfileEffect()
    object Exit : ProfileEffect()
    class ShareContent(val sharingContent: SharingContent) : ProfileEffect()
    /**
     * The only data class here, so effects with equal url compare equal.
     */
    data class OpenUrl(val url: String): ProfileEffect()
    class BlockProfile(val profileId: Long, val canBlock: Boolean) : ProfileEffect()
}
