package ru.lorrevio.client.model.coubstat

import unnamed.JsonFieldName

/**
 * Константы, соответствующие типам событий для coubstat
 */
enum class CoubstatEventType {
    //////////////////////////////////////////////
    //system
    @JsonFieldName("open")
    OPEN,

    //////////////////////////////////////////////
    //search
    @JsonFieldName("active")
    SEARCH_ACTIVE,
    /**
     * Sent as "geo". The SEARCH_ prefix exists only in the constant name, as with "active" above.
     */
    @JsonFieldName("geo")
    SEARCH_GEO,

    //////////////////////////////////////////////
    //events screen
    @JsonFieldName("viewed")
    VIEWED,

    //user events
    @JsonFieldName("click")
    CLICK,
    /**
     * These are generic types paired with an event id. The asStringSource example pairs "show"
     * with "gifts_showcase".
     */
    @JsonFieldName("show")
    SHOW,
    @JsonFieldName("success")
    SUCCESS,

    //==================================================
    //значения типов события для экрана совместимости

    /**
     * Нажатие на кнопку расчета совместимости
     */
    @JsonFieldName("compatibility_button_clicked")
    COMPATIBILITY_BUTTON_CLICKED,

    /**
     * Появление текста совместимости
     */
    @JsonFieldName("compatibility_text_loaded")
    COMPATIBILITY_TEXT_LOADED,

    /**
     * Возникновение ошибки для экрана совместимости
     */
    @JsonFieldName("compatibility_text_error")
    COMPATIBILITY_TEXT_ERROR,

    /**
     * Нажатие на кнопку повтора загрузки текста совместимости
     */
    @JsonFieldName("compatibility_retry_clicked")
    COMPATIBILITY_RETRY_CLICKED,

    /**
     * Нажатие на кнопку 'Перейти в чат' на экране совместимости
     */
    @JsonFieldName("compatibility_go_to_chat_clicked")
    COMPATIBILITY_GO_TO_CHAT_CLICKED,
}
