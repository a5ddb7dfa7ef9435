/*
 * Builds PromoAd instances for a PromoType from drawable ids and localized strings read through
 * the injected Resources. The list entry point maps a type to one of the per-type create methods
 * below and returns null for types it has no card for. The extended-VIP entry point handles the
 * six VIP feature types first and falls back to the list entry point for the rest. The search
 * variant instead picks an icon, button text and description per type and builds one ad with no
 * action text. The class keeps no state beyond Resources, so calls can come in any order, and only
 * the VIP status card is random.
 */
package ru.lorrevio.client.v2.view.promo

import android.content.res.Resources

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType

/**
 * Class with helpful methods for creating implementations of PromoAd:
 *
 * createSomePromo(): PromoAd - creates promo
 *
 * createListRoundedRectPromo(): PromoAd? - calls corresponding createSomePromo()
 */
@Singleton
class PromoFactory @Inject constructor(private val resources: Resources) {

    /**
     * Returns null for every type not listed: PROMO_TYPE_NEW_CONTACTS, the six VIP feature types,
     * CHAT, GIFT and GAME. hasPhoto is read only for the VIP status card, where it can change the
     * description.
     */
    fun createListRoundedRectPromo(promoType: PromoType, hasPhoto: Boolean): PromoAd? {
        return when (promoType) {
            // Each branch builds a new PromoAd on every call, and nothing is cached.
            PromoType.PROMO_TYPE_ADD_PHOTO -> createAddPhotoPromo()
            PromoType.PROMO_TYPE_GET_UP -> createGetUpPromo()
            PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> createRideOnPhotolinePromo()
            PromoType.PROMO_TYPE_BUY_VIP_STATUS -> createBuyVipStatusPromo(hasPhoto)
            PromoType.PROMO_TYPE_FEATURE_PHOTO -> createFeaturePhotoPromo()
            PromoType.PROMO_TYPE_INVITATION -> createInvitationListRoundedRectPromo()
            else -> null
        }
    }

    /**
     * Checks the six VIP feature types first and passes everything else to
     * createListRoundedRectPromo. For example, PROMO_TYPE_BUY_VIP_STATUS still yields the status
     * card, while PROMO_TYPE_CHAT still yields null.
     */
    fun createListRoundedRectPromoExtVip(promoType: PromoType, hasPhoto: Boolean): PromoAd? {
        return when (promoType) {
            PromoType.PROMO_TYPE_BUY_VIP_LIKE -> createBuyVipLikePromo()
            PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> createBuyVipFavoritesPromo()
            PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE -> createBuyVipInvisiblePromo()
            PromoType.PROMO_TYPE_BUY_VIP_LIMITS -> createBuyVipLimitsPromo()
            PromoType.PROMO_TYPE_BUY_VIP_STICKERS -> createBuyVipStickersPromo()
            PromoType.PROMO_TYPE_BUY_VIP_SEARCH -> createBuyVipSearchPromo()

            else -> createListRoundedRectPromo(promoType, hasPhoto)
        }
    }

    /**
     * The when is an exhaustive expression with no else, so a new PromoType value will not compile
     * until it gets a branch here. INVITATION, CHAT, GIFT and GAME leave the method early with
     * null instead of producing a Triple.
     */
    fun createPromoSearchExtVip(promoType: PromoType): PromoAd? {
        // Destructures the Triple into the icon resource id, the button text (used as the ad
        // title) and the description.
        val (drawRes, title, description) = when (promoType) {

            // The first five branches pair showcase icons with the promo button labels, and their
            // descriptions reuse the strings of the matching list cards.
            PromoType.PROMO_TYPE_ADD_PHOTO -> Triple(R.drawable.ic_showcase_promo_upload_photo,
                    resources.getString(R.string.promo_btn_add_photo),
                    resources.getString(R.string.contacts_material_promo_item_add_photo_description))

            PromoType.PROMO_TYPE_GET_UP -> Triple(R.drawable.ic_showcase_promo_get_up,
                    resources.getString(R.string.promo_btn_get_up),
                    resources.getString(R.string.contacts_material_promo_item_get_up_description))

            PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> Triple(R.drawable.ic_showcase_promo_photoline,
                    resources.getString(R.string.promo_btn_photoline),
                    resources.getString(R.string.contacts_material_promo_item_ride_on_photoline_description))

            // Unlike createBuyVipStatusPromo, this always uses the first VIP description, whether
            // or not the user has photos.
            PromoType.PROMO_TYPE_BUY_VIP_STATUS -> Triple(R.drawable.ic_showcase_promo_no_vip_150,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.contacts_material_promo_item_buy_vip_description_1))

            PromoType.PROMO_TYPE_FEATURE_PHOTO -> Triple(R.drawable.ic_showcase_promo_guarantee_view,
                    resources.getString(R.string.promo_btn_get_guarantee_views),
                    resources.getString(R.string.contacts_material_promo_item_feature_photo_description))

            // This branch and the following five VIP feature branches all use the activate-VIP
            // button text as title and differ only in icon and description.
            PromoType.PROMO_TYPE_BUY_VIP_LIKE -> Triple(R.drawable.ic_showcase_promo_who_voted,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.promo_description_vip_like))

            PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE -> Triple(R.drawable.ic_showcase_promo_incognito,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.promo_description_vip_invisible))

            PromoType.PROMO_TYPE_BUY_VIP_SEARCH -> Triple(R.drawable.ic_showcase_promo_adv_search,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.promo_block_showcase_adv_search_description))

            PromoType.PROMO_TYPE_BUY_VIP_LIMITS -> Triple(R.drawable.ic_showcase_promo_unlim,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.promo_description_vip_limit))

            PromoType.PROMO_TYPE_BUY_VIP_STICKERS -> Triple(R.drawable.ic_showcase_promo_sticker,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.promo_block_showcase_stickers_description))

            PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> Triple(R.drawable.ic_showcase_promo_favorites,
                    resources.getString(R.string.promo_btn_activate_vip),
                    resources.getString(R.string.promo_description_vip_favorites))

            // Uses the same string as both title and description.
            PromoType.PROMO_TYPE_NEW_CONTACTS -> Triple(R.drawable.more_new_contacts,
                    resources.getString(R.string.contacts_promo_text),
                    resources.getString(R.string.contacts_promo_text))

            PromoType.PROMO_TYPE_INVITATION,
            PromoType.PROMO_TYPE_CHAT,
            PromoType.PROMO_TYPE_GIFT,
            PromoType.PROMO_TYPE_GAME -> return null
        }
        // Only title and description are set here, while the list cards built by the create
        // methods below also set action text.
        return PromoAd.Builder(promoType, drawRes)
                .setTitle(title)
                .setDescription(description)
                .build()
    }

    /* List promos as PromoType.PROMO_TYPE_* */

    fun createAddPhotoPromo(): PromoAd {
        // Each list card below sets title, description and action text. ADD_PHOTO and
        // RIDE_ON_PHOTOLINE share the same action label string.
        return PromoAd.Builder(PromoType.PROMO_TYPE_ADD_PHOTO, R.drawable.promo_rounded_corner_icon_add_photo)
                .setTitle(resources.getString(R.string.contacts_material_promo_item_add_photo_title))
                .setDescription(resources.getString(R.string.contacts_material_promo_item_add_photo_description))
                .setActionText(resources.getString(R.string.profile_material_edit_page_interests_add))
                .build()
    }

    fun createGetUpPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_GET_UP, R.drawable.promo_rounded_corner_icon_get_up)
                .setTitle(resources.getString(R.string.contacts_material_promo_item_get_up_title))
                .setDescription(resources.getString(R.string.contacts_material_promo_item_get_up_description))
                .setActionText(resources.getString(R.string.dialog_promo_getup_positive_button_label))
                .build()
    }

    /**
     * Uses the showcase photoline icon rather than a rounded-corner one, which is the same
     * drawable the search variant picks for this type.
     */
    fun createRideOnPhotolinePromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE, R.drawable.ic_showcase_promo_photoline)
                .setTitle(resources.getString(R.string.contacts_material_promo_item_ride_on_photoline_title))
                .setDescription(resources.getString(R.string.contacts_material_promo_item_ride_on_photoline_description))
                .setActionText(resources.getString(R.string.profile_material_edit_page_interests_add))
                .build()
    }

    /**
     * Starts from the first description and may swap in the second one, then builds the card with
     * the shared VIP action label.
     */
    fun createBuyVipStatusPromo(hasPhoto: Boolean): PromoAd {
        var descriptionResId = R.string.contacts_material_promo_item_buy_vip_description_1
        // Math.random() returns a value in [0, 1), so !(r > 0.5) holds for r <= 0.5, about half
        // the time. With hasPhoto true, r = 0.3 picks description_2 and r = 0.7 keeps
        // description_1. With hasPhoto false, && short-circuits, so random is never called and
        // description_1 is always kept.
        if (hasPhoto && !(Math.random() > 0.5)) {
            descriptionResId = R.string.contacts_material_promo_item_buy_vip_description_2
        }

        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_STATUS, R.drawable.promo_rounded_corner_icon_buy_vip_status)
                .setTitle(resources.getString(R.string.contacts_material_promo_item_buy_vip_title))
                .setDescription(resources.getString(descriptionResId))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }

    fun createFeaturePhotoPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_FEATURE_PHOTO, R.drawable.promo_rounded_corner_icon_feature_photo)
                .setTitle(resources.getString(R.string.contacts_material_promo_item_feature_photo_title))
                .setDescription(resources.getString(R.string.contacts_material_promo_item_feature_photo_description))
                .setActionText(resources.getString(R.string.feature_photos_get))
                .build()
    }

    /**
     * Reached only through the list entry points, since the search variant returns null for
     * PROMO_TYPE_INVITATION.
     */
    fun createInvitationListRoundedRectPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_INVITATION, R.drawable.promo_rounded_corner_icon_invitation)
                .setTitle(resources.getString(R.string.material_promo_item_invitation_title))
                .setDescription(resources.getString(R.string.material_promo_item_invitation_description))
                .setActionText(resources.getString(R.string.material_promo_item_invitation_title_short))
                .build()
    }

    /* Extended VIP */

    fun createNewContactHorizontalRoundedRectPromo(): PromoAd {
        // Builds a title-only card with no description or action text. Neither list entry point
        // maps PROMO_TYPE_NEW_CONTACTS here, so this card is reached only by calling the method
        // directly.
        return PromoAd.Builder(PromoType.PROMO_TYPE_NEW_CONTACTS, R.drawable.more_new_contacts)
                .setTitle(resources.getString(R.string.contacts_promo_text))
                .build()
    }

    /**
     * The six VIP feature builders below share one title and one action label and differ only in
     * type, icon and description. Each uses the same icon and description that the search variant
     * picks for that type, so the two presentations stay in step only if both places are edited
     * together.
     */
    fun createBuyVipLikePromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_LIKE, R.drawable.ic_showcase_promo_who_voted)
                .setTitle(resources.getString(R.string.encounters_tips_action_goto_vip))
                .setDescription(resources.getString(R.string.promo_description_vip_like))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }

    fun createBuyVipInvisiblePromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE, R.drawable.ic_showcase_promo_incognito)
                .setTitle(resources.getString(R.string.encounters_tips_action_goto_vip))
                .setDescription(resources.getString(R.string.promo_description_vip_invisible))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }

    fun createBuyVipLimitsPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_LIMITS, R.drawable.ic_showcase_promo_unlim)
                .setTitle(resources.getString(R.string.encounters_tips_action_goto_vip))
                .setDescription(resources.getString(R.string.promo_description_vip_limit))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }

    fun createBuyVipStickersPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_STICKERS, R.drawable.ic_showcase_promo_sticker)
                .setTitle(resources.getString(R.string.encounters_tips_action_goto_vip))
                .setDescription(resources.getString(R.string.promo_block_showcase_stickers_description))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }

    fun createBuyVipSearchPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_SEARCH, R.drawable.ic_showcase_promo_adv_search)
                .setTitle(resources.getString(R.string.encounters_tips_action_goto_vip))
                .setDescription(resources.getString(R.string.promo_block_showcase_adv_search_description))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }

    fun createBuyVipFavoritesPromo(): PromoAd {
        return PromoAd.Builder(PromoType.PROMO_TYPE_BUY_VIP_FAVORITES, R.drawable.ic_showcase_promo_favorites)
                .setTitle(resources.getString(R.string.encounters_tips_action_goto_vip))
                .setDescription(resources.getString(R.string.promo_description_vip_favorites))
                .setActionText(resources.getString(R.string.dialog_promo_vip_positive_button_label))
                .build()
    }
}
