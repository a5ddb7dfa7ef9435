/*
 * Turns a PromoType into a promo card built from string and drawable resources. A feature-photo
 * request while promoRepo.isPromoActive gets a timed featured card from createFeaturedPromo. The
 * other handled types map to an icon, a button label and a description, which are passed to
 * PromoAd.Builder. Types without a card yield null.
 */
package unnamed

import android.content.res.Resources
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoAd
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType

class PromoBannerFactory(
    val resources: Resources,
    val promoRepo: PromoBannerTimer
) {

    fun createPromo(promoType: PromoType): PromoItem? {
        // The featured card is requested with smallSize true, so its description is the small
        // title string.
        if (promoType == PromoType.PROMO_TYPE_FEATURE_PHOTO && promoRepo.isPromoActive) {
            return createFeaturedPromo(true)
        }
        // The when returns early for types without a card, so a Triple is built only for types
        // that get one. It destructures in the order icon, label, description, and most VIP types
        // share the activate-VIP label.
        val (icon, label, description) = when (promoType) {
            PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> Triple(
                R.drawable.ic_showcase_promo_favorites,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.promo_description_vip_favorites)
            )
            PromoType.PROMO_TYPE_BUY_VIP_STICKERS -> Triple(
                R.drawable.ic_showcase_promo_sticker,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.promo_block_showcase_stickers_description)
            )
            // The description formats the current promoRepo.getPromoStage() value into the string.
            PromoType.PROMO_TYPE_BUY_VIP_LIMITS -> Triple(
                R.drawable.ic_showcase_promo_unlim,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.promo_description_vip_limit_2, promoRepo.getPromoStage())
            )
            PromoType.PROMO_TYPE_BUY_VIP_SEARCH -> Triple(
                R.drawable.ic_showcase_promo_adv_search,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.promo_block_showcase_adv_search_description)
            )
            PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE -> Triple(
                R.drawable.ic_showcase_promo_incognito,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.promo_description_vip_invisible)
            )
            PromoType.PROMO_TYPE_BUY_VIP_LIKE -> Triple(
                R.drawable.ic_showcase_promo_who_voted,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.promo_description_vip_like)
            )
            // Reached only when the feature-photo promo is not active, and then it is a plain card
            // like the rest.
            PromoType.PROMO_TYPE_FEATURE_PHOTO -> Triple(
                R.drawable.ic_showcase_promo_guarantee_view,
                resources.getString(R.string.promo_btn_get_guarantee_views),
                resources.getString(R.string.contacts_material_promo_item_feature_photo_description)
            )
            PromoType.PROMO_TYPE_BUY_VIP_STATUS -> Triple(
                R.drawable.ic_showcase_promo_no_vip_150,
                resources.getString(R.string.promo_btn_activate_vip),
                resources.getString(R.string.contacts_material_promo_item_buy_vip_description_1)
            )
            PromoType.PROMO_TYPE_GET_UP -> Triple(
                R.drawable.ic_showcase_promo_get_up,
                resources.getString(R.string.promo_btn_get_up),
                resources.getString(R.string.contacts_material_promo_item_get_up_description)
            )
            PromoType.PROMO_TYPE_ADD_PHOTO -> Triple(
                R.drawable.ic_showcase_promo_upload_photo,
                resources.getString(R.string.promo_btn_add_photo),
                resources.getString(R.string.contacts_material_promo_item_add_photo_description)
            )
            // Chat, gift and the other types have no card, and the caller receives null.
            PromoType.PROMO_TYPE_CHAT, PromoType.PROMO_TYPE_GIFT, PromoType.PROMO_TYPE_INVITATION,
            PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE, PromoType.PROMO_TYPE_GAME,
            PromoType.PROMO_TYPE_NEW_CONTACTS -> return null
        }
        // The icon goes into the builder constructor together with the type, while the label and
        // description are set as title and description.
        return PromoAd.Builder(promoType, icon)
            .setTitle(label)
            .setDescription(description)
            .build()
    }

    /**
     * The title is always the big string, and the description depends on smallSize. The icon is
     * -1, and the built ad is wrapped with promoRepo.promoEndTime.
     */
    fun createFeaturedPromo(smallSize: Boolean) =
        TimedPromoItem(promoRepo.promoEndTime, PromoAd.Builder(PromoType.PROMO_TYPE_FEATURE_PHOTO, -1)
            .setTitle(resources.getString(R.string.x3_featured_promo_title_big))
            .setDescription(resources.getString(when (smallSize) {
                true -> R.string.x3_featured_promo_title_small
                false -> R.string.x3_featured_promo_title_medium
            }))
            .setActionText(resources.getString(R.string.x3_featured_promo_action)).build())
}
