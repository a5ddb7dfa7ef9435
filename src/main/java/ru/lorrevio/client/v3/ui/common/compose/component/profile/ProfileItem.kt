/*
 * Sealed set of profile list entries, each identifying its content by ids or a card item. Unlike
 * ProfileBlockItem these are plain classes, so equality compares references, not field values.
 */
package ru.lorrevio.client.v3.ui.common.compose.component.profile

import unnamed.ProfileCardItem

sealed class ProfileItem {

    class ProfileCard(val item: ProfileCardItem) : ProfileItem()
    class CompatibilityItem(val userId: Long, val compatibilityPercent: Int) : ProfileItem()
    class PhotoItem(val photoId: Long) : ProfileItem()
    class UserItem(val userId: Long) : ProfileItem()
    class RecordItem(val recordId: Long) : ProfileItem()
    class BlockedUserItem(val userId: Long) : ProfileItem()
    class PhotoUserItem(val photoId: Long, val userId: Long) : ProfileItem()

    class UserPhotoItem(
        val userId: Long,
        val photoId: Long?,
    ) : ProfileItem()
}
