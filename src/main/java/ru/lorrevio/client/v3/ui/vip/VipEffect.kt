/*
 * The one-off requests of the VIP screen: opening offer rules, the user agreement, or a super-like
 * for a given user and photo.
 */
package ru.lorrevio.client.v3.ui.vip

sealed class VipEffect {

    data object OpenOfferRules : VipEffect()

    data object OpenUserAgreement : VipEffect()

    data class OpenSuperLike(
        val userId: Long,
        val photoId: Long
    ) : VipEffect()
}
