/*
 * Lists the effects the encounters logic can emit as one sealed hierarchy, so a when over it can
 * cover every case without an else. Effects without arguments are singleton objects. The rest are
 * classes that carry only their payload, such as ids, a url, images, sharing content or sales
 * context.
 */
package ru.lorrevio.client.v3.mvp.encounters

import ru.lorrevio.client.core.rate.RateTrigger
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

sealed class EncounterEffect {

    data class ShowComplaintDialog(val profileId: Long, val canBlock: Boolean) : EncounterEffect()

    object SwipeLeft : EncounterEffect()
    /**
     * SwipeRight() asks for the post-like animation unless false is passed explicitly.
     */
    data class SwipeRight(val showPostLikeAnimation: Boolean = true) : EncounterEffect()

    data class SwipeBack(val wasLike: Boolean) : EncounterEffect()

    object Retry : EncounterEffect()

    object Back : EncounterEffect()

    data class TriggerEvent(
        val trigger: RateTrigger
    ) : EncounterEffect()

    /**
     * OpenVip is a plain class, not a data class. Two instances with equal fields are therefore
     * not equal, and it has no copy method or field-based toString.
     */
    class OpenVip(
        val vipOpeningPlace: VipOpeningPlace,
        val caller: SalesCaller
    ) : EncounterEffect()

    data class OpenChat(
        val userId: Long
    ) : EncounterEffect()

    data class OpenShareScreen(
        val sharingContent: SharingContent
    ) : EncounterEffect()

    /**
     * Either image may be null. The title is an Int rather than ready text.
     */
    data class Match(
        val initiatorImage: String?,
        val matcherImage: String?,
        val title: Int
    ) : EncounterEffect()

    data class OpenUrl(val url: String) : EncounterEffect()

    object Refresh : EncounterEffect()

    object Reload : EncounterEffect()

    /**
     * Age and picture url may be null, so the details can be opened without them.
     */
    data class OpenCommunicationRequestDetails(
        val name: String,
        val age: Int?,
        val pictureUrl: String?,
        val isVerified: Boolean,
        val isOnline: Boolean,
        val text: String
    ) : EncounterEffect()

    data class OpenPhotoViewer(
        val photoId: Long,
        val userId: Long
    ) : EncounterEffect()

    object Close : EncounterEffect()

    /** The mobile VIP offer, when the repository asks for it on start. */
    object ShowMobileVip : EncounterEffect()

    object OpenSettings : EncounterEffect()

    object OpenSearch : EncounterEffect()

    object OpenGuaranteedViews : EncounterEffect()

    /** The daily vote limit was reached on a load that asked to be redirected. */
    object Stop : EncounterEffect()

    data class OpenCompatibilityDialog(
        val target: Long,
        val compatibilityPercent: Int,
    ) : EncounterEffect()
}
