package ru.lorrevio.client.v3.ui.popup

/**
 * The pop-ups that PopupActivity and DiamondsPopupFragment show.
 */
enum class PopupType {
    DIAMONDS_INFO,
    DIAMONDS_INFO_STREAMS,
    DIAMONDS_REQUEST_SENT,
    PUSH_NOTIFICATIONS,
    LOCATION_PERMISSIONS,
    MEDIA_PERMISSIONS,
    REGISTRATION_BLOCKED,
    NETWORK_SSL_ERROR,
    NETWORK_CONNECTION_LOST,
    SUBSCRIPTION_DEACTIVATED,
    RATE_APP
}
