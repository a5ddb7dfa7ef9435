package com.vk.superapp.browser.internal.bridges

/**
 * The methods that a mini app calls through the browser's JS bridge. [methodName] is the name in
 * the bridge's messages and analytics: the constant's name in lower camel case (JOIN_GROUP is
 * "joinGroup").
 */
enum class JsApiMethodType {
    ADD_CARD,
    ALLOW_LOCATION_PERMISSION,
    AUTH_BY_EXCHANGE_TOKEN,
    CALL_GET_STATUS,
    CALL_JOIN,
    CALL_START,
    CAN_ADD_VIRTUAL_CARD_EVENT_NAME,
    CHECK_BANNER_AD,
    CHECK_LOCATION_PERMISSION,
    CHECK_NATIVE_ADS,
    CHECK_SURVEY,
    CONVERSION_HIT,
    GET_ADS,
    GET_EMAIL,
    GET_GEODATA,
    HIDE_BANNER_AD,
    JOIN_GROUP,
    KEEP_SCREEN_ON,
    LEAVE_GROUP,
    LIBVERIFY_CANCEL,
    LIBVERIFY_CHECK,
    LIBVERIFY_RESEND,
    LIBVERIFY_START,
    LIBVERIFY_SUPPORTED,
    MY_TRACKER_ID,
    OPEN_CODE_READER,
    OPEN_CONTACTS,
    RETARGETING_PIXEL,
    SECURE_TOKEN_GET,
    SECURE_TOKEN_GET_INFO,
    SECURE_TOKEN_REMOVE,
    SECURE_TOKEN_REQUEST_ACCESS,
    SECURE_TOKEN_SET,
    SET_LOCATION,
    SHOW_BANNER_AD,
    SHOW_COMMUNITY_WIDGET_PREVIEW_BOX,
    SHOW_NATIVE_ADS,
    SHOW_STORY_BOX,
    SHOW_SURVEY,
    STORAGE_GET,
    STORAGE_GET_KEYS,
    STORAGE_SET,
    SURVEY_DECLINE,
    TAPTIC_IMPACT_OCCURRED,
    TAPTIC_NOTIFICATION_OCCURRED,
    TAPTIC_SELECTION_CHANGED,
    TRANSLATE,
    VMOJI_UPLOAD_PHOTO;

    val methodName: String = name.lowercase().split('_').mapIndexed { i, part ->
        if (i == 0) part else part.replaceFirstChar { it.uppercaseChar() }
    }.joinToString("")
}
