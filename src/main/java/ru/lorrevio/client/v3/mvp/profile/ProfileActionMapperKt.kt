/*
 * Turns each kind of profile list item into its matching profile action, copying ids straight
 * across; a profile card gives null, so callers must handle that.
 */
package ru.lorrevio.client.v3.mvp.profile

import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileItem

fun ProfileItem.toProfileAction(): ProfileAction? {
    return when (this) {
        is ProfileItem.PhotoItem -> ProfileAction.OpenPhoto(photoId)
        is ProfileItem.BlockedUserItem -> ProfileAction.Reload
        is ProfileItem.UserPhotoItem -> ProfileAction.ShowUserPhoto(userId, photoId)
        is ProfileItem.UserItem -> ProfileAction.Close
        is ProfileItem.PhotoUserItem -> ProfileAction.OpenPhotoProfile(photoId = photoId, userId = userId)
        is ProfileItem.ProfileCard -> null
        is ProfileItem.CompatibilityItem -> ProfileAction.ShowCompatibility(userId = userId,
            compatibilityPercent = compatibilityPercent)
        is ProfileItem.RecordItem -> ProfileAction.OpenProfile(recordId)
    }
}
