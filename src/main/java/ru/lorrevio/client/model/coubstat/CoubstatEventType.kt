package ru.lorrevio.client.model.coubstat

import com.google.gson.annotations.SerializedName

/**
 * Константы, соответствующие типам событий для coubstat
 */
enum class CoubstatEventType {
    //////////////////////////////////////////////
    //system
    @SerializedName("open")
    OPEN,

    //////////////////////////////////////////////
    //search
    @SerializedName("active")
    SEARCH_ACTIVE,
    /**
     * Sent as "geo". The SEARCH_ prefix exists only in the constant name, as with "active" above.
     */
    @SerializedName("geo")
    SEARCH_GEO,

    //////////////////////////////////////////////
    //events screen
    @SerializedName("viewed")
    VIEWED,

    //user events
    @SerializedName("click")
    CLICK,
    /**
     * These are generic types paired with an event id. The asStringSource example pairs "show"
     * with "gifts_showcase".
     */
    @SerializedName("show")
    SHOW,
    @SerializedName("success")
    SUCCESS,

    //==================================================
    //значения типов события для экрана совместимости

    /**
     * Нажатие на кнопку расчета совместимости
     */
    @SerializedName("compatibility_button_clicked")
    COMPATIBILITY_BUTTON_CLICKED,

    /**
     * Появление текста совместимости
     */
    @SerializedName("compatibility_text_loaded")
    COMPATIBILITY_TEXT_LOADED,

    /**
     * Возникновение ошибки для экрана совместимости
     */
    @SerializedName("compatibility_text_error")
    COMPATIBILITY_TEXT_ERROR,

    /**
     * Нажатие на кнопку повтора загрузки текста совместимости
     */
    @SerializedName("compatibility_retry_clicked")
    COMPATIBILITY_RETRY_CLICKED,

    /**
     * Нажатие на кнопку 'Перейти в чат' на экране совместимости
     */
    @SerializedName("compatibility_go_to_chat_clicked")
    COMPATIBILITY_GO_TO_CHAT_CLICKED,
}
