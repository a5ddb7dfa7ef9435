package ru.lorrevio.client.model.coubstat

import com.google.gson.annotations.SerializedName

/**
 * Подтипы вкладки 'Онлайн' передаваемые через поле type события.
 */
enum class CoubstatClickhouseType {
    /**
     * Each constant is sent as its SerializedName string, not as its name. Renaming a constant
     * changes nothing on the wire, but editing a string changes what is recorded.
     */
    @SerializedName("chatmates_long_tap")
    CHATMATES_LONG_TAP,

    /**
     * The favorite swipe has two values, this one and the "_out" variant below. A toggle must pick
     * one of them explicitly.
     */
    @SerializedName("chatmates_swipe_favorite")
    CHATMATES_SWIPE_FAVORITE,

    @SerializedName("chatmates_swipe_favorite_out")
    CHATMATES_SWIPE_FAVORITE_OUT,

    @SerializedName("chatmates_swipe_delete")
    CHATMATES_SWIPE_DELETE,

    @SerializedName("chatmates_swipe_unblock")
    CHATMATES_SWIPE_UNBLOCK,

    /**
     * Favorite by long tap is a separate value from favorite by swipe, so the same action is
     * counted per gesture.
     */
    @SerializedName("chatmates_long_tap_favorite")
    CHATMATES_LONG_TAP_FAVORITE,

    /**
     * Notifications on and off are two values, not one value with a flag.
     */
    @SerializedName("chatmates_long_tap_notifications_on")
    CHATMATES_LONG_TAP_NOTIFICATIONS_ON,

    @SerializedName("chatmates_long_tap_notifications_off")
    CHATMATES_LONG_TAP_NOTIFICATIONS_OFF,

    @SerializedName("chatmates_long_tap_mark_as_read")
    CHATMATES_LONG_TAP_MARK_AS_READ,

    @SerializedName("chatmates_long_tap_mark_as_unread")
    CHATMATES_LONG_TAP_MARK_AS_UNREAD,

    @SerializedName("chatmates_long_tap_block")
    CHATMATES_LONG_TAP_BLOCK,

    @SerializedName("chatmates_long_tap_block_and_complain")
    CHATMATES_LONG_TAP_BLOCK_AND_COMPLAIN,

    @SerializedName("chatmates_long_tap_complain")
    CHATMATES_LONG_TAP_COMPLAIN,

    @SerializedName("chatmates_long_tap_delete")
    CHATMATES_LONG_TAP_DELETE,

    @SerializedName("chatmates_check_box_delete")
    CHATMATES_CHECK_BOX_DELETE,

    @SerializedName("chatmates_check_box_mark_as_read")
    CHATMATES_CHECK_BOX_MARK_AS_READ,

    /**
     * "mark_as_read_all" is its own string, distinct from "chatmates_check_box_mark_as_read"
     * above.
     */
    @SerializedName("chatmates_check_box_mark_as_read_all")
    CHATMATES_CHECK_BOX_MARK_AS_READ_ALL,

    @SerializedName("chatmates_filters_favorites")
    CHATMATES_FILTERS_FAVORITES,

    @SerializedName("chatmates_filters_unread")
    CHATMATES_FILTERS_UNREAD,

    @SerializedName("chatmates_filters_delete")
    CHATMATES_FILTERS_DELETE,

    @SerializedName("chatmates_filters_superlike")
    CHATMATES_FILTERS_SUPERLIKE,

    @SerializedName("chatmates_filters_chat_request")
    CHATMATES_FILTERS_CHAT_REQUEST,

    @SerializedName("chatmates_filters_online")
    CHATMATES_FILTERS_ONLINE,

    @SerializedName("chatmates_matches_open_chat")
    CHATMATES_MATCHES_OPEN_CHAT,

    /**
     * This is the last value with the "chatmates_" prefix. The strings after it are bare, such as
     * "list_shown", while their constant names carry SEARCH_WAVES_.
     */
    @SerializedName("chatmates_open_chat")
    CHATMATES_OPEN_CHAT,

    //==================================================
    // Значения типов события для событий экрана Браво поиск
    //==================================================
    /**
     * type = 'list_shown'
     *
     * Появление списка
     */
    @SerializedName("list_shown")
    SEARCH_WAVES_LIST_SHOWN,

    /**
     * type = 'wave_opened'
     *
     * Открытие карточки из списка бравороутов
     */
    @SerializedName("wave_opened")
    SEARCH_WAVES_WAVE_OPENED,

    /**
     * type = 'to_basic_search_switched'
     *
     * Переключение в стандартный поиск
     */
    @SerializedName("to_basic_search_switched")
    SEARCH_WAVES_TO_BASIC_SEARCH_SWITCHED,

    /**
     * type = 'to_weak_search_switched'
     *
     * Переключение на поиск по всей базе (отключить фильтры поиска)
     */
    @SerializedName("to_weak_search_switched")
    SEARCH_WAVES_TO_WEAK_SEARCH_SWITCHED,

    /**
     * type = 'like_sent'
     *
     * Лайк, отправленный со списка бравороутов
     */
    @SerializedName("like_sent")
    SEARCH_WAVES_LIKE_SENT,
}
