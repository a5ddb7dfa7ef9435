package com.vk.superapp.browser.internal.bridges

/** The events that the JS bridge sends a mini app on its own. */
enum class JsApiEvent {
    CALL_LEFT,
    CALL_FINISHED,
    LIBVERIFY_CHANGE_STATE,
    UPDATE_INFO,
    VIEW_HIDE,
    VIEW_RESTORE
}
