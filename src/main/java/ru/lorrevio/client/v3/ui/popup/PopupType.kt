package ru.lorrevio.client.v3.ui.popup

/**
 * The kinds of popup that PopupActivity and DiamondsPopupFragment show; PopupUIFactory maps each
 * to its title, image, text and buttons. Passed in intents and bundles as a Serializable.
 */
enum class PopupType {
    LOCATION_PERMISSIONS,
    MEDIA_PERMISSIONS,
    PUSH_NOTIFICATIONS,
    RATE_APP,
    DIAMONDS_INFO,
    DIAMONDS_INFO_STREAMS,
    SUBSCRIPTION_DEACTIVATED,
    DIAMONDS_REQUEST_SENT,
    NETWORK_CONNECTION_LOST,
    NETWORK_SSL_ERROR,
    REGISTRATION_BLOCKED,
}
