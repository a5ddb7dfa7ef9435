/*
 * Maps each PopupType to the Android resource IDs a popup screen is built from, exposed through
 * the PagerItemSettings properties. Every getter is a when over popupType that is evaluated on
 * each read, so the values always follow the type passed to the constructor. Getters typed Int?
 * return null where a popup type has no such element. Each when that has no else branch is
 * exhaustive, so adding a PopupType forces a branch there.
 */
package unnamed

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.popup.PopupType

class PopupSpec(
    val popupType: PopupType
) : PagerItemSettings {
    /*
     *  Provides @DrawableRes of an appropriate decoration icon or returns null
     *
     */
    override val startOffset: Int? get() = when (popupType) {
        // Several types share one icon: both network errors use the no-connection icon, and
        // DIAMONDS_INFO, DIAMONDS_INFO_STREAMS and DIAMONDS_REQUEST_SENT use the same diamond
        // icon.
        PopupType.LOCATION_PERMISSIONS -> R.drawable.lighthouse_search
        PopupType.MEDIA_PERMISSIONS -> R.drawable.universal_ic_media_permissions
        PopupType.PUSH_NOTIFICATIONS -> R.drawable.universal_ic_push_notifications
        PopupType.DIAMONDS_INFO -> R.drawable.universal_ic_diamond_big
        PopupType.NETWORK_CONNECTION_LOST,
        PopupType.NETWORK_SSL_ERROR -> R.drawable.universal_ic_no_connection
        PopupType.REGISTRATION_BLOCKED -> R.drawable.ic_info
        PopupType.RATE_APP -> R.drawable.universal_ic_rate_app
        PopupType.DIAMONDS_INFO_STREAMS,
        PopupType.DIAMONDS_REQUEST_SENT -> R.drawable.universal_ic_diamond_big
        PopupType.SUBSCRIPTION_DEACTIVATED -> null
    }

    /*
     * Provides text string resource Id for the body text
     * return @StringRes Int
     */
    override val gridCount: Int get() = when (popupType) {
        PopupType.LOCATION_PERMISSIONS -> R.string.turn_on_geolocation_to_find_encounters
        PopupType.MEDIA_PERMISSIONS -> R.string.popup_description_media_permissions
        PopupType.PUSH_NOTIFICATIONS -> R.string.popup_description_push_notifications
        PopupType.DIAMONDS_INFO -> R.string.diamonds_info_description_2
        // NETWORK_CONNECTION_LOST and NETWORK_SSL_ERROR get different body texts here, although
        // they share an icon and a toolbar title.
        PopupType.NETWORK_CONNECTION_LOST -> R.string.network_error_text
        PopupType.NETWORK_SSL_ERROR -> R.string.ssl_error_message
        PopupType.REGISTRATION_BLOCKED -> R.string.registration_blocked_because_you_try_registrate_before_eighteen_years_a_lot
        PopupType.RATE_APP -> R.string.popup_description_rate_app
        PopupType.DIAMONDS_INFO_STREAMS -> R.string.diamonds_info_description_2
        PopupType.DIAMONDS_REQUEST_SENT -> R.string.diamonds_request_sent_description
        PopupType.SUBSCRIPTION_DEACTIVATED -> R.string.settings_deactivation_successful_text
    }

    /*
     * Provides text string resource Id for the toolbar title
     * return @StringRes Int
     */
    override val rowCount: Int get() = when (popupType) {
        PopupType.LOCATION_PERMISSIONS -> R.string.popup_toolbar_title_geo_permissions
        PopupType.MEDIA_PERMISSIONS -> R.string.popup_toolbar_title_media_permissions
        PopupType.PUSH_NOTIFICATIONS -> R.string.popup_toolbar_title_push_notifications
        // All three diamond types show the same toolbar title, and so do both network error types.
        PopupType.DIAMONDS_INFO -> R.string.diamonds_showcase_title
        PopupType.NETWORK_CONNECTION_LOST,
        PopupType.NETWORK_SSL_ERROR -> R.string.network_connection_lost_toolbar_title
        PopupType.REGISTRATION_BLOCKED -> R.string.oops
        PopupType.RATE_APP -> R.string.popup_toolbar_title_rate_app
        PopupType.DIAMONDS_INFO_STREAMS,
        PopupType.DIAMONDS_REQUEST_SENT -> R.string.diamonds_showcase_title
        PopupType.SUBSCRIPTION_DEACTIVATED -> R.string.settings_deactivation_successful
    }

    /*
     * Provides @DrawableRes of the button background
     * return @DrawableRes Int
     */
    override val columnCount: Int get() = when (popupType) {
        PopupType.DIAMONDS_INFO -> R.drawable.universal_button_lightblue_rounded
        else -> R.drawable.universal_button_lightblue_rounded
    }

    // True only for the location permissions popup
    override val isVisible: Boolean get() = when (popupType) {
        PopupType.LOCATION_PERMISSIONS -> true
        else -> false
    }

    /*
     * Provides text string resource Id for the button text
     * return @StringRes Int
     */
    override val spacing: Int get() = when (popupType) {
        // The three permission types share one enable label. DIAMONDS_INFO and
        // DIAMONDS_REQUEST_SENT share the OK label, while DIAMONDS_INFO_STREAMS gets a send label.
        PopupType.LOCATION_PERMISSIONS,
        PopupType.MEDIA_PERMISSIONS,
        PopupType.PUSH_NOTIFICATIONS -> R.string.button_enable
        PopupType.DIAMONDS_INFO -> R.string.diamonds_ok_btn
        PopupType.NETWORK_CONNECTION_LOST,
        PopupType.NETWORK_SSL_ERROR -> R.string.network_connection_lost_refresh_button
        PopupType.REGISTRATION_BLOCKED -> R.string.button_agree
        PopupType.RATE_APP -> R.string.button_good
        PopupType.DIAMONDS_INFO_STREAMS -> R.string.diamonds_send_btn
        PopupType.DIAMONDS_REQUEST_SENT -> R.string.diamonds_ok_btn
        PopupType.SUBSCRIPTION_DEACTIVATED -> R.string.settings_activate_subscription_button_text
    }

    /*
    * Provides text string resource Id for the cancel button or returns null
    *
    */
    override val endOffset: Int? get() = when (popupType) {
        // Only the media and push permission popups get a cancel label; every other type,
        // including LOCATION_PERMISSIONS, returns null.
        PopupType.MEDIA_PERMISSIONS,
        PopupType.PUSH_NOTIFICATIONS -> R.string.button_cancel
        else -> null
    }

    /**
     * Returns a string resource only for LOCATION_PERMISSIONS and null for every other type.
     */
    override val endPadding: Int? get() = when (popupType) {
        PopupType.LOCATION_PERMISSIONS -> R.string.popup_secondary_description_geo_permissions
        else -> null
    }

    /**
     * Returns a string resource for most types; DIAMONDS_INFO, DIAMONDS_INFO_STREAMS and
     * SUBSCRIPTION_DEACTIVATED return null, and each network error type has its own string here.
     */
    override val startPadding: Int? get() = when (popupType) {
        PopupType.LOCATION_PERMISSIONS -> R.string.geolocation_disabled
        PopupType.MEDIA_PERMISSIONS -> R.string.popup_title_media_permissions
        PopupType.PUSH_NOTIFICATIONS -> R.string.popup_title_push_notifications
        PopupType.DIAMONDS_INFO -> null
        PopupType.NETWORK_CONNECTION_LOST -> R.string.network_connection_lost_title
        PopupType.NETWORK_SSL_ERROR -> R.string.ssl_error_title
        PopupType.REGISTRATION_BLOCKED -> R.string.eighteen_plus_number
        PopupType.RATE_APP -> R.string.popup_title_rate_app
        PopupType.DIAMONDS_INFO_STREAMS,
        PopupType.SUBSCRIPTION_DEACTIVATED -> null
        PopupType.DIAMONDS_REQUEST_SENT -> R.string.diamonds_request_sent_title
    }
}
