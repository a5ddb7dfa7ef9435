package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.extension.Text
import ru.lorrevio.client.v3.ui.common.compose.component.showcase.promo.AnimatedPromoCarouselItem

/**
 * Описывает структуру карусели по промо VIP кабинета.
 */
object VipPromoItems {

    /**
     * Создает список слайдов для промо карусели.
     *
     * @param vipContactsLimit - лимит прямого контакта для Vip пользователя
     */
    fun getItems(vipContactsLimit: Int): List<AnimatedPromoCarouselItem> = mutableListOf(
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_MORE_LIKES_PLUS",
            lottieAssetName = "lottie/more-likes-plus.lottie",
            title = R.string.vip_showcase_promo_more_likes_title,
            description = Text.resource(R.string.vip_showcase_promo_more_likes_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_PRE_MATCH_PLUS",
            lottieAssetName = "lottie/pre-match-plus.lottie",
            title = R.string.vip_showcase_promo_chat_before_match_title,
            description = Text.resourceParams(
                R.string.vip_showcase_promo_chat_before_description,
                vipContactsLimit
            )
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_FAVORITE_PLUS",
            lottieAssetName = "lottie/favorite-plus.lottie",
            title = R.string.vip_showcase_promo_favorite_title,
            description = Text.resource(R.string.vip_showcase_promo_favorite_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_VIEW_VISITS_PLUS",
            lottieAssetName = "lottie/view-visits-plus.lottie",
            title = R.string.vip_showcase_promo_view_visits_title,
            description = Text.resource(R.string.vip_showcase_promo_view_visits_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_VIEW_LIKES_PLUS",
            lottieAssetName = "lottie/view-likes-plus.lottie",
            title = R.string.vip_showcase_promo_view_likes_title,
            description = Text.resource(R.string.vip_showcase_promo_view_likes_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_RETURN_PROFILE_PLUS",
            lottieAssetName = "lottie/return-profile-plus.lottie",
            title = R.string.vip_showcase_promo_return_profile_title,
            description = Text.resource(R.string.vip_showcase_promo_return_profile_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_HIDE_AGE",
            lottieAssetName = "lottie/hide-age-plus.lottie",
            title = R.string.vip_showcase_promo_hide_age_title,
            description = Text.resource(R.string.vip_showcase_promo_hide_age_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_HIDE_ONLINE",
            lottieAssetName = "lottie/hide-online-status-plus.lottie",
            title = R.string.vip_showcase_promo_hide_online_title,
            description = Text.resource(R.string.vip_showcase_promo_hide_online_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_INCOGNITO_PLUS",
            lottieAssetName = "lottie/incognito-plus.lottie",
            title = R.string.vip_showcase_promo_incognito_title,
            description = Text.resource(R.string.vip_showcase_promo_incognito_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_SEARCH_OPTIONS_PLUS",
            lottieAssetName = "lottie/search-options-plus.lottie",
            title = R.string.vip_showcase_promo_search_options_title,
            description = Text.resource(R.string.vip_showcase_promo_search_options_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_STICKERS_PLUS",
            lottieAssetName = "lottie/stickers-plus.lottie",
            title = R.string.vip_showcase_promo_stickers_title,
            description = Text.resource(R.string.vip_showcase_promo_stickers_description)
        ),
        AnimatedPromoCarouselItem(
            id = "VIP_PROMO_DISABLE_ADVERTISING_PLUS",
            lottieAssetName = "lottie/disable-advertising-plus.lottie",
            title = R.string.vip_showcase_promo_disable_advertising_title,
            description = Text.resource(R.string.vip_showcase_promo_disable_advertising_description)
        ),
    )
}
