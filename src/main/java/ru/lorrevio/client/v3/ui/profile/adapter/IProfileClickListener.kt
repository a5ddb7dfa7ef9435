/*
 * Callbacks for profile actions: opening photos or an album, interest taps, buying gifts or VIP,
 * and opening a gift sender.
 */
package ru.lorrevio.client.v3.ui.profile.adapter

import ru.lorrevio.client.model.api.IInterest

interface IProfileClickListener {
    fun onMorePhotoClick(albumId: Int)
    fun onPhotoClick(photoId: Int)
    fun onInterestClick(interest: IInterest)
    fun onBuyGiftClick()
    fun onInterestTrigger()
    fun onBuyVipClick()
    fun onGiftSenderClicked(profileId: Int)
}
