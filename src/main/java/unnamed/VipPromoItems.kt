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
    internal fun getItems(vipContactsLimit: Int): List<AnimatedPromoCarouselItem> = mutableListOf(
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_MORE_LIKES_PLUS",
            assetPath = "lottie/more-likes-plus.lottie",
            title = R.string.vip_showcase_promo_more_likes_title,
            description = Text.resource(R.string.vip_showcase_promo_more_likes_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_PRE_MATCH_PLUS",
            assetPath = "lottie/pre-match-plus.lottie",
            title = R.string.vip_showcase_promo_chat_before_match_title,
            description = Text.resourceParams(
                R.string.vip_showcase_promo_chat_before_description,
                vipContactsLimit
            )
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_FAVORITE_PLUS",
            assetPath = "lottie/favorite-plus.lottie",
            title = R.string.vip_showcase_promo_favorite_title,
            description = Text.resource(R.string.vip_showcase_promo_favorite_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_VIEW_VISITS_PLUS",
            assetPath = "lottie/view-visits-plus.lottie",
            title = R.string.vip_showcase_promo_view_visits_title,
            description = Text.resource(R.string.vip_showcase_promo_view_visits_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_VIEW_LIKES_PLUS",
            assetPath = "lottie/view-likes-plus.lottie",
            title = R.string.vip_showcase_promo_view_likes_title,
            description = Text.resource(R.string.vip_showcase_promo_view_likes_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_RETURN_PROFILE_PLUS",
            assetPath = "lottie/return-profile-plus.lottie",
            title = R.string.vip_showcase_promo_return_profile_title,
            description = Text.resource(R.string.vip_showcase_promo_return_profile_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_HIDE_AGE",
            assetPath = "lottie/hide-age-plus.lottie",
            title = R.string.vip_showcase_promo_hide_age_title,
            description = Text.resource(R.string.vip_showcase_promo_hide_age_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_HIDE_ONLINE",
            assetPath = "lottie/hide-online-status-plus.lottie",
            title = R.string.vip_showcase_promo_hide_online_title,
            description = Text.resource(R.string.vip_showcase_promo_hide_online_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_INCOGNITO_PLUS",
            assetPath = "lottie/incognito-plus.lottie",
            title = R.string.vip_showcase_promo_incognito_title,
            description = Text.resource(R.string.vip_showcase_promo_incognito_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_SEARCH_OPTIONS_PLUS",
            assetPath = "lottie/search-options-plus.lottie",
            title = R.string.vip_showcase_promo_search_options_title,
            description = Text.resource(R.string.vip_showcase_promo_search_options_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_STICKERS_PLUS",
            assetPath = "lottie/stickers-plus.lottie",
            title = R.string.vip_showcase_promo_stickers_title,
            description = Text.resource(R.string.vip_showcase_promo_stickers_description)
        ),
        AnimatedPromoCarouselItem(
            type = "VIP_PROMO_DISABLE_ADVERTISING_PLUS",
            assetPath = "lottie/disable-advertising-plus.lottie",
            title = R.string.vip_showcase_promo_disable_advertising_title,
            description = Text.resource(R.string.vip_showcase_promo_disable_advertising_description)
        ),
    )
}
