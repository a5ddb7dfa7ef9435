/*
 * Turns a profile list item into the EncountersSideEffect chosen by its ProfileItem subtype,
 * copying its ids, percent or nested item into that effect.
 */
package ru.lorrevio.client.v3.mvp.encounters

import ru.lorrevio.client.v3.ui.common.compose.component.profile.ProfileItem

/**
 * The when is an expression with no else branch, so every ProfileItem subtype needs a branch here.
 * PhotoUserItem passes photoId then userId by position, so they bind to LikedPhoto's first two
 * parameters in declaration order.
 */
fun ProfileItem.toEncounterAction(): EncountersSideEffect = when (val item = this) {
    is ProfileItem.PhotoItem -> EncountersSideEffect.PhotoClicked(photoId = item.photoId)
    is ProfileItem.BlockedUserItem -> EncountersSideEffect.UserClicked(userId = item.userId)
    is ProfileItem.UserPhotoItem -> EncountersSideEffect.PhotoLiked(
        userId = item.userId,
        photoId = item.photoId
    )
    is ProfileItem.UserItem -> EncountersSideEffect.ProfileClicked(userId = item.userId)
    is ProfileItem.PhotoUserItem -> EncountersSideEffect.LikedPhoto(
        item.photoId,
        item.userId
    )
    is ProfileItem.ProfileCard -> EncountersSideEffect.ItemSelected(item = item.item)
    is ProfileItem.CompatibilityItem -> EncountersSideEffect.MatchCompatibility(
        userId = item.userId,
        compatibilityPercent = item.compatibilityPercent
    )
    is ProfileItem.RecordItem -> EncountersSideEffect.TagClick(id = item.recordId)
}
