package ru.lorrevio.client.model.coubstat

import com.google.gson.annotations.SerializedName

/**
 * Константы, соответствующие идентификаторам событий для coubstat
 */
enum class CoubstatEventId {

    //////////////////////////////////////////////
    //user events
    @SerializedName("vip_showcase")
    VIP_SHOWCASE,
    /**
     * Ids are sent as their SerializedName strings. Those strings mix underscores, hyphens and
     * dots, such as "beggar-shown.like.grade", so none can be built from a constant name.
     */
    @SerializedName("coins_showcase")
    COINS_SHOWCASE,
    /**
     * Name and string differ here: GET_UP_SHOWCASE is sent as "up_showcase". This string and the
     * three after it also appear in CoubstatEventSource, so a bare value does not tell which enum
     * it belongs to.
     */
    @SerializedName("up_showcase")
    GET_UP_SHOWCASE,
    /**
     * Sent as "likes_showcase" although the constant names featured photos. Anything matching on
     * sent data must use the string.
     */
    @SerializedName("likes_showcase")
    FEATURED_PHOTOS_SHOWCASE,
    /**
     * The same string as CoubstatEventSource.GIFTS_SHOWCASE. The two enums are separate types, so
     * they can only be compared by string.
     */
    @SerializedName("gifts_showcase")
    GIFTS_SHOWCASE,
    /**
     * "vipgift_showcase" has no underscore between vip and gift, unlike the constant name.
     */
    @SerializedName("vipgift_showcase")
    VIP_GIFT_SHOWCASE,
    /**
     * CoubstatEventSource has no superlike entry. CoubstatShowcaseType.SHOWCASE_SUPERLIKE, with
     * value "superlike", is the only related constant.
     */
    @SerializedName("superlike_showcase")
    SUPERLIKE_SHOWCASE,
    @SerializedName("photoline_showcase")
    PHOTOLINE_SHOWCASE,

    /**
     * Geo ids come in encounters/search pairs. Each step (stub shown, allow click, allow success)
     * has a value for both screens.
     */
    @SerializedName("geo_encounters_stub_show")
    GEO_ENCOUNTERS_STUB_SHOW,
    @SerializedName("geo_search_stub_show")
    GEO_SEARCH_STUB_SHOW,

    /**
     * Click and success are separate ids, not one id with a result field.
     */
    @SerializedName("geo_encounters_allow_click")
    GEO_ENCOUNTERS_ALLOW_CLICK,
    @SerializedName("geo_search_allow_click")
    GEO_SEARCH_ALLOW_CLICK,

    @SerializedName("geo_encounters_allow_success")
    GEO_ENCOUNTERS_ALLOW_SUCCESS,
    @SerializedName("geo_search_allow_success")
    GEO_SEARCH_ALLOW_SUCCESS,

    /**
     * The settings-open click string has no encounters/search part, unlike the pairs above, so it
     * does not tell which screen led to it.
     */
    @SerializedName("geo_settings_block_screen_show")
    GEO_SETTINGS_BLOCK_SCREEN_SHOW,
    @SerializedName("geo_settings_open_click")
    GEO_SETTINGS_OPEN_CLICK,

    /**
     * The enable pair has no screen part in its strings either.
     */
    @SerializedName("geo_enable_screen_show")
    GEO_ENABLE_SCREEN_SHOW,
    @SerializedName("geo_enable_click")
    GEO_ENABLE_CLICK,

    /**
     * This is an event id. The chat list records its own chat opening as
     * CoubstatClickhouseType.CHATMATES_OPEN_CHAT, under a different string.
     */
    @SerializedName("screen_chat_open")
    SCREEN_CHAT_OPEN,

    /**
     * On and off are separate ids. The chat list's long-tap toggles use other strings,
     * "chatmates_long_tap_notifications_on" and "_off", as types in CoubstatClickhouseType.
     */
    @SerializedName("notifications_on")
    NOTIFICATIONS_ON,

    @SerializedName("notifications_off")
    NOTIFICATIONS_OFF,

    /**
     * id = search_show
     * Открытие экрана поиска
     * timestamp - время события открытия
     * Параметры:
     *      type - список значений:
     *          search_button    - Клик по кнопке поиск
     *          push_multi_type  - Клик по пушу type_id==9
     *          (string) push_type_id (значение entity_id) - Клик по пушу с указанием type_id. например: Клик по пушу с type_id==74:search_8:74
     *      source - источник, с которого был произведен переход на экран поиска
     */
    @SerializedName("search_show")
    SEARCH_SHOW,

    /**
     * Событие, которое отправляется при нажатии на кнопку "Сообщения" на форме "Включи push уведомления, чтобы не пропустить интересные чаты".
     */
    @SerializedName("need-to-enable-msg-push-notifications")
    NEED_TO_ENABLE_MSG_PUSH_NOTIFICATIONS,

    /**
     * Событие, которое отправляется при нажатии на кнопку "Понравились вам" на форме "Включи push уведомления, чтобы не пропустить новые взаимные симпатии".
     */
    @SerializedName("need-to-enable-like-push-notifications")
    NEED_TO_ENABLE_LIKE_PUSH_NOTIFICATIONS,

    /**
     * Событие, отправляется когда пользователю показали попрошайку.
     *
     * Оно просходит когда он впервые с последнего обновления зашёл на:
     * 1. Анкеты (то есть когда он только попал на экран и до пролистываний анкет)
     * 2. Поиск
     */
    @SerializedName("beggar-shown")
    BEGGAR_SHOWN,

    /**
     * Событие, отправляется когда пользователь нажал кнопку "лайк" на форме попрошайки
     */
    @SerializedName("beggar-shown.like")
    BEGGAR_SHOWN_LIKE,

    /**
     * Событие, отправляется когда пользователь оценил качество алгоритма в той или иной форме
     * По этому событию мы поймём:
     *  - какое место занимает приложение среди других дейтингов (Приятно когда тебе говорят, что ты лучший :) )
     *  - К тому, что клиент нажал куда-то, где появился фидбек (Т.е. написал отзыв после того как произошла оценка)
     */
    @SerializedName("beggar-shown.like.grade")
    BEGGAR_SHOWN_LIKE_GRADE,

    /**
     * Событие, отправляется когда пользователь выбрал кнопку "потом"
     */
    @SerializedName("beggar-shown.like.later")
    BEGGAR_SHOWN_LIKE_LATER,

    /**
     * Событие, отправляется когда пользователь нажал кнопку "не нравится" на форме попрошайки
     */
    @SerializedName("beggar-shown.dislike")
    BEGGAR_SHOWN_DISLIKE,

    /**
     * Событие, отправляется когда пользователь нажал кнопку "дать фидбек" в случае не понравившейся попрошайки
     */
    @SerializedName("beggar-shown.dislike.feedback")
    BEGGAR_SHOWN_DISLIKE_FEEDBACK,

    /**
     * Событие, отправляется когда пользователь оставил фидбек в письменной форме
     * Нужно, чтобы посчитать корреляцию: "сколько людей из тех, кто захотел написать текстом,
     * в итоге поставили оценку "не нравится" в ответ на вопрос
     * "Хотите рассказать, чем вам не понравилась эта анкета?") и написали текстовый фидбек"
     */
    @SerializedName("beggar-shown.dislike.feedback.placed")
    BEGGAR_SHOWN_DISLIKE_FEEDBACK_PLACED,

    /**
     * Событие, отправляется когда пользователь не оставил
     * фидбек в письменной форме, потому что выбрал кнопку "отмена"
     */
    @SerializedName("beggar-shown.dislike.feedback.left")
    BEGGAR_SHOWN_DISLIKE_FEEDBACK_LEFT,

    /**
     * Событие, отправляется когда система уведомила пользователя
     * о том, что необходимо подтвердить паспорт
     */
    @SerializedName("mpv_displaying_pass_verification")
    MPV_DISPLAYING_PASS_VERIFICATION,

    /**
     * Событие, отправляется, когда пользователь выбрал кнопку "Да, буду вверять"
     */
    @SerializedName("mpv_click_confirm_photo")
    MPV_CLICK_CONFIRM_PHOTO,

    /**
     * Событие, отправляется, когда пользователь выбрал "Я из Узбекистана"
     */
    @SerializedName("mpv_click_contact_support")
    MPV_CLICK_CONTACT_SUPPORT,

    /**
     * Событие, отправляется, когда пользователю успешно загрузил фотографию и моментально статус переменился на "Идёт верификация"
     */
    @SerializedName("mpv_verification_process_has_started")
    MPV_VERIFICATION_PROCESS_HAS_STARTED,

    /**
     * Событие, отправляется, когда сервер сообщает нам, что пасспорт принят
     */
    @SerializedName("mpv_verification_process_completed")
    MPV_VERIFICATION_PROCESS_COMPLETED,

    /**
     * Событие, отправляется по аналогии с предыдущим кейсом. Покрывает любой неудачный исход
     */
    @SerializedName("mpv_verification_process_failed")
    MPV_VERIFICATION_PROCESS_FAILED,

    /**
     * Событие, отправляется когда моментально показывается окно с запросом,
     * чтобы разрешить приложению доступ к камере
     */
    @SerializedName("request_permissions.camera.show_windows")
    REQUEST_PERMISSIONS_CAMERA_SHOW_WINDOWS,

    /**
     * Событие, отправляется когда пользователь выбирает кнопку "Настройки" для камеры
     */
    @SerializedName("request_permissions.camera.click_on_settings_button")
    REQUEST_PERMISSIONS_CAMERA_CLICK_ON_SETTINGS_BUTTON,

    /**
     * Событие, отправляется когда пользователь выбирает кнопку "Не сейчас" для камеры
     */
    @SerializedName("request_permissions.camera.click_on_not_now_button")
    REQUEST_PERMISSIONS_CAMERA_CLICK_ON_NOT_NOW_BUTTON,

    /**
     * Событие, отправляется когда пользователь разрешает доступ к камере
     */
    @SerializedName("request_permissions.camera.allowed_access")
    REQUEST_PERMISSIONS_CAMERA_ALLOWED_ACCESS,

    /**
     * Событие, отправляется когда пользователь запрещает доступ к камере
     */
    @SerializedName("request_permissions.camera.denied_access")
    REQUEST_PERMISSIONS_CAMERA_DENIED_ACCESS,

    /**
     * Событие, отправляется когда моментально показывается окно с запросом,
     * чтобы разрешить приложению доступ к микрофону
     */
    @SerializedName("request_permissions.microphone.show_windows")
    REQUEST_PERMISSIONS_MICROPHONE_SHOW_WINDOWS,

    /**
     * Событие, отправляется когда пользователь выбирает кнопку "Настройки" для микрофона
     */
    @SerializedName("request_permissions.microphone.click_on_settings_button")
    REQUEST_PERMISSIONS_MICROPHONE_CLICK_ON_SETTINGS_BUTTON,

    /**
     * Событие, отправляется когда пользователь выбирает кнопку "Не сейчас" для микрофона
     */
    @SerializedName("request_permissions.microphone.click_on_not_now_button")
    REQUEST_PERMISSIONS_MICROPHONE_CLICK_ON_NOT_NOW_BUTTON,

    /**
     * Событие, отправляется когда пользователь разрешает доступ к микрофону
     */
    @SerializedName("request_permissions.microphone.allowed_access")
    REQUEST_PERMISSIONS_MICROPHONE_ALLOWED_ACCESS,

    /**
     * Событие, отправляется когда пользователь запрещает доступ к микрофону
     */
    @SerializedName("request_permissions.microphone.denied_access")
    REQUEST_PERMISSIONS_MICROPHONE_DENIED_ACCESS,

    /**
     * Событие, которое отправляется при первом запуске (холодном или горячем старте приложения) приложения,
     * когда у пользователя отсутствует разрешение на показ уведомлений
     * Событие отправляется только 1 раз за все время использования приложения
     */
    @SerializedName("request_permissions.notification.show_window")
    REQUEST_PERMISSIONS_NOTIFICATION_SHOW_WINDOW,


    /**
     * Событие, которое отправляется при клике на кнопку "Включить" при запросе разрешения на показ уведомлений
     */
    @SerializedName("request_permissions.notification.clicked_enable_button")
    REQUEST_PERMISSIONS_NOTIFICATION_CLICKED_ENABLE_BUTTON,

    /**
     * Событие, которое отправляется при нажатии на кнопку закрытия окна при запросе разрешения на показ уведомлений
     */
    @SerializedName("request_permissions.notification.window_was_closed")
    REQUEST_PERMISSIONS_NOTIFICATION_WINDOW_WAS_CLOSED,

    /**
     * Событие, которое отправляется когда пользователь разрешает показ уведомлений в настройках устройства
     */
    @SerializedName("request_permissions.notification.allowed_access")
    REQUEST_PERMISSIONS_NOTIFICATION_ALLOWED_ACCESS,

    /**
     * Событие, которое отправляется когда пользователь запрещает показ уведомлений в настройках устройства
     */
    @SerializedName("request_permissions.notification.denied_access")
    REQUEST_PERMISSIONS_NOTIFICATION_DENIED_ACCESS,

    /**
     * Событие отправляется при первом просмотре модального окна переключения
     * на внутренние пуши при условии, что все предыдущие выборы были нет.
     */
    @SerializedName("request_permissions.notification.internal_push.show")
    REQUEST_PERMISSIONS_NOTIFICATION_INTERNAL_PUSH_SHOW,

    /**
     * Событие отправляется при нажатии на кнопку "Понятно" в модальном окне переключения
     * на внутренние пуши при условии, что все предыдущие выборы были нет.
     */
    @SerializedName("request_permissions.notification.internal_push.click")
    REQUEST_PERMISSIONS_NOTIFICATION_INTERNAL_PUSH_CLICK,

    /**
     * Событие отправляется при разрешении доступа к пушам в настройках девайса,
     * в ситуации, когда пользователь отказался переключиться на внутренние пуши при условии,
     * что ранее пользователь уже сталкивался с запросом доступа ко внутренним пушам и на нем сделал
     * нежный выбор.
     */
    @SerializedName("request_permissions.notification.internal_push.allowed_access")
    REQUEST_PERMISSIONS_NOTIFICATION_INTERNAL_PUSH_ALLOWED_ACCESS,

    /**
     * Событие отправляется при запрещении доступа к пушам в настройках девайса,
     * в ситуации, когда пользователь отказался переключиться на внутренние пуши при условии,
     * что ранее пользователь уже сталкивался с запросом доступа ко внутренним пушам и на нем сделал
     * нежный выбор.
     */
    @SerializedName("request_permissions.notification.internal_push.denied_access")
    REQUEST_PERMISSIONS_NOTIFICATION_INTERNAL_PUSH_DENIED_ACCESS,




    /**
     * Событие, которое отправляется когда пользователь закрывает промостраницу витрины видеозвонков
     * Передаваемые параметры
     * - type: "SCREEN_CLOSE"
     * - value: "p_bn-encounters-use-vc" || "p_bn-chat-use-vc" || "p_bn-profile-use-vc"
     * Возможные источники: с экрана анкет, из чата или из профиля
     */
    @SerializedName("vs_close_showcase")
    VS_CLOSE_SHOWCASE,

    /**
     * Событие, которое отправляется при клике на кнопку покупки платного пакета (ЗемЗем)
     * на промостранице витрины видеозвонков
     * Передаваемые параметры
     * - type: "CLICK"
     * - value: p_bn-encounters-use-vc" || "p_bn-chat-use-vc" || "p_bn-profile-use-vc"
     * Возможные источники: с экрана анкет, из чата или из профиля
     */
    @SerializedName("vs_click_buy")
    VS_CLICK_BUY,

    /**
     * Событие которое отправляется при достижении лимита сообщений в запросах на общение
     * когда открывается витрина для подтверждения дальнейших действий

     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_open_unread_messages_limit_hit")
    SC_OPEN_UNREAD_MESSAGES_LIMIT_HIT,

    /**
     * Событие которое отправляется при открытии витрины предлагающей загрузить фото для дальнейшего продолжения.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_open_photo_required")
    SC_OPEN_PHOTO_REQUIRED,

    /**
     * Событие которое отправляется при открытии витрины требующий наличие активного VIP статуса или подарка.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_open_vip_or_gift_required")
    SC_OPEN_VIP_OR_GIFT_REQUIRED,

    /**
     * Событие которое отправляется при открытии витрины при превышении лимита на количество
     * осуществленных контактов.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_open_contact_limit_hit")
    SC_OPEN_CONTACT_LIMIT_HIT,

    /**
     * Событие которое регистрируется пр закрытии витрины при достижении лимита сообщений в запросах на общение
     * пока ожидается подтверждение дальнейших действий

     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_close_unread_messages_limit_hit")
    SC_CLOSE_UNREAD_MESSAGES_LIMIT_HIT,


    /**
     * Событие которое отправляется при закрытии витрины предлагающей загрузить фото для дальнейшего продолжения.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_close_photo_required")
    SC_CLOSE_PHOTO_REQUIRED,


    /**
     * Событие которое отправляется при закрытии витрины требующий наличие активного VIP статуса или подарка.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_close_vip_or_gift_required")
    SC_CLOSE_VIP_OR_GIFT_REQUIRED,

    /**
     * Событие которое отправляется при закрытии витрины при превышении лимита на количество
     * осуществленных контактов.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_close_contact_limit_hit")
    SC_CLOSE_CONTACT_LIMIT_HIT,

    /**
     * Событие которое отправляется при клике на кнопку покупки VIP статуса.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_click_buy_vip")
    SC_CLICK_BUY_VIP,

    /**
     * Событие которое отправляется при попытке отправки суперлайка.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_click_send_superlike")
    SC_CLICK_SEND_SUPERLIKE,

    /**
     * Событие которое отправляется при нажатии на кнопку загрузки фото в витрине.
     * Передаваемые параметры события:
     *    - type: идентификатор витрины
     *    - value: идентификатор экшена
     */
    @SerializedName("sc_click_upload_photo")
    SC_CLICK_UPLOAD_PHOTO,

    /**
     * Событие, отправляемые с экрана совместимости
     */
    @SerializedName("compatibility_events")
    COMPATIBILITY_EVENTS,

    /**
     * Событие, отправляемые с экрана "Онлайн"
     */
    @SerializedName("chatmates_events")
    CHATMATES_EVENTS,

    //==================================================
    // Значения типов события для Чат-помощника

    /**
     * Кнопка активации Чат-помощника
     */
    @SerializedName("icebreaker_suggest_clicked")
    ICEBREAKER_SUGGEST_CLICKED,

    /**
     * Попытка активации Чат-помощника
     */
    @SerializedName("icebreaker_input_clicked")
    ICEBREAKER_INPUT_CLICKED,

    /**
     * Получен текст Чат-помощника
     */
    @SerializedName("icebreaker_text_loaded")
    ICEBREAKER_TEXT_LOADED,

    /**
     * Ошибка получения текста Чат-помощника
     */
    @SerializedName("icebreaker_text_error")
    ICEBREAKER_TEXT_ERROR,

    /**
     * Нажатие кнопки повторения попытки получения текста Чат-помощника
     */
    @SerializedName("icebreaker_retry_clicked")
    ICEBREAKER_RETRY_CLICKED,

    /**
     * Изменение тона Чат-помощника на 'Вежливый'
     */
    @SerializedName("icebreaker_tone_changed_to_friendly")
    ICEBREAKER_TONE_CHANGED_TO_FRIENDLY,

    /**
     * Изменение тона Чат-помощника на 'Романтичный'
     */
    @SerializedName("icebreaker_tone_changed_to_romantic")
    ICEBREAKER_TONE_CHANGED_TO_ROMANTIC,

    /**
     * Изменение тона Чат-помощника на 'Игривый'
     */
    @SerializedName("icebreaker_tone_changed_to_playful")
    ICEBREAKER_TONE_CHANGED_TO_PLAYFUL,

    /**
     * Отмечен текст Чат-помощника
     */
    @SerializedName("icebreaker_suggestion_selected")
    ICEBREAKER_SUGGESTION_SELECTED,


    /**
     * Отправлено сообщение Чат-помощника
     */
    @SerializedName("icebreaker_message_sent")
    ICEBREAKER_MESSAGE_SENT,

    /**
     * Событие отправляются с информерных всплываек
     * на Wave экране поиска
     */
    @SerializedName("search_waves_events")
    SEARCH_WAVES_EVENTS,
}
