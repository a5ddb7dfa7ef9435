package ru.lorrevio.client.v3.domain.controller.sales

/**
 * The place in the app that opened a sales showcase. The showcase requests send [callerName] to
 * the server (ApiCalls), and screens keep the caller in their arguments as a Serializable.
 * Push notifications, notices and deep links name a caller by that string ([fromValue], [parse]).
 */
enum class SalesCaller(val callerName: String) {
    ADV_BLOCK("adv_block"),
    AD_BLOCK_CLOSE("ad_block_close"),
    ANKETA_GIFTBUTTON_GIFT("anketa_giftbutton_gift"),
    APPBACKGROUND_VIP("appbackground_vip"),
    ENCOUNTERS_BACK_VIP("encounters_back_vip"),
    ENCOUNTERS_CHANGECOUNTRY_FILTER_VIP("encounters_changecountry_filter_vip"),
    ENCOUNTERS_VOTELIMIT_VIP("encounters_votelimit_vip"),
    EVENTS_PROMO_GETFEACHEDPHOTO("events_promo_getfeachedphoto"),
    EVENTS_PROMO_MAKETOP("events_promo_maketop"),
    EVENTS_PROMO_VIP("events_promo_vip"),
    MESSENGER_STICKERICON_VIP("messenger_stickericon_vip"),
    MESSENGER_STOPCHAT_NOPHOTO_VIP("messenger_stopchat_nophoto_vip"),
    MESSENGER_VIPHASBEENREGIFTED_VIP("messenger_viphasbeenregifted_vip"),
    MYPROFILE_HIDEAGE_VIP("myprofile_hideage_vip"),
    MYPROFILE_HIDEONLINE_VIP("myprofile_hideonline_vip"),
    MYPROFILE_HIDEVISIT_VIP("myprofile_hidevisit_vip"),
    MYPROFILE_SETTINGS_UNKNOWN_VIP("myprofile_settings_unknown_vip"),
    MYPROFILE_VIPBUTTON("myprofile_vipbutton"),
    NOTICE_AD_BLOCK("notice_ad_block"),
    NOTICE_FCHDPHOTO("notice_fchdphoto"),
    NOTICE_GIFT("notice_gift"),
    NOTICE_MAKETOP("notice_maketop"),
    NOTICE_TOPUP("notice_topup"),
    NOTICE_VIP("notice_vip"),
    PHOTOLINE_ADDBUTTON("photoline_addbutton"),
    PROFILE_SUPERLIKE("profile_superlike"),
    PUSH_VIP("push_vip"),
    SEARCH_NOVIP_SEARCHFILTER_EMPTYSAMEFIELD_VIP("search_novip_searchfilter_emptysamefield_vip"),
    SEARCH_NOVIP_SEARCHFILTER_FOREIGNCOUNTRY_VIP("search_novip_searchfilter_foreigncountry_vip"),
    SEARCH_NOVIP_SEARCHFILTER_NOPHOTO_VIP("search_novip_searchfilter_nophoto_vip"),
    SEARCH_NOVIP_SEARCHFILTER_ZODIAKICON_VIP("search_novip_searchfilter_zodiakicon_vip"),
    SEARCH_PROMO_FCHDPHOTO("search_promo_fchdphoto"),
    SEARCH_PROMO_MAKETOP("search_promo_maketop"),
    SEARCH_PROMO_VIP("search_promo_vip"),
    SETTINGS_BILLING_VIP("settings_billing_vip"),
    SETTINGS_PRIVACY_BUTTON("settings_privacy_button"),
    STICKERS_NON_VIP_GET_BTN("stickers_non_vip_get_btn"),
    STREAM_GIFTBUTTON("stream_giftbutton"),
    STREAM_PROMO_FCHD_PHOTO("stream_promo_fchd_photo"),
    STREAM_PROMO_MAKETOP("stream_promo_maketop"),
    STREAM_PROMO_PHOTOLINE("stream_promo_photoline"),
    STREAM_PROMO_VIP("stream_promo_vip"),
    VIP_PRICE_DROP_PUSH("vip_price_drop_push");

    companion object {
        /** The caller whose [callerName] is [value], or null when none is. */
        @JvmStatic
        fun fromValue(value: String): SalesCaller? = entries.firstOrNull { it.callerName == value }

        /** As [fromValue], also taking the constant's own name and either letter case. */
        @JvmStatic
        fun parse(value: String): SalesCaller? = entries.firstOrNull {
            it.callerName.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)
        }
    }
}
