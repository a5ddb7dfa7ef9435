/*
 * Turns the one PopupType injected at construction into the Android string and drawable resource
 * ids a popup screen uses: title, image, main and secondary text, main and cancel button labels,
 * main button background and toolbar title. Each property is a getter that runs its when over
 * popupType again on every read, so only the injected value is stored. The nullable properties
 * return null for the types that have no such element. Six of the eight when expressions name
 * every PopupType with no else, so a new constant will not compile until each of them gets a
 * branch; secondaryDescriptionRes and mainButtonBgRes fall back to their else value instead.
 */
package ru.lorrevio.client.v3.ui.popup

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.R

@Singleton
class PopupUIFactory @Inject constructor(private val popupType: PopupType) : IPopupUIFactory {

    /**
     * Null for the two diamond info variants and for SUBSCRIPTION_DEACTIVATED, which therefore
     * show no popup title, while their toolbar title still comes from toolbarTitleRes.
     */
    override val popupTitleRes: Int?
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS -> {
                R.string.popup_title_geo_permissions
            }
            PopupType.MEDIA_PERMISSIONS -> {
                R.string.popup_title_media_permissions
            }
            PopupType.PUSH_NOTIFICATIONS -> {
                R.string.popup_title_push_notifications
            }
            PopupType.RATE_APP -> {
                R.string.popup_title_rate_app
            }
            PopupType.DIAMONDS_INFO,
            PopupType.DIAMONDS_INFO_STREAMS,
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                null
            }
            PopupType.DIAMONDS_REQUEST_SENT -> {
                R.string.diamonds_request_sent_title
            }
            PopupType.NETWORK_CONNECTION_LOST -> {
                R.string.network_connection_lost_title
            }
            PopupType.NETWORK_SSL_ERROR -> {
                R.string.ssl_error_title
            }
            PopupType.REGISTRATION_BLOCKED -> {
                // REGISTRATION_BLOCKED uses the eighteen_plus_number string as its title, not a
                // popup_title_ resource like the permission and rate types.
                R.string.eighteen_plus_number
            }
        }

    /**
     * Types are grouped onto shared drawables: the three diamond types use one image and both
     * network errors use another; SUBSCRIPTION_DEACTIVATED is the only type that returns null.
     */
    override val imageRes: Int?
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS -> {
                R.drawable.universal_ic_geo_permissions
            }
            PopupType.MEDIA_PERMISSIONS -> {
                R.drawable.universal_ic_media_permissions
            }
            PopupType.PUSH_NOTIFICATIONS -> {
                R.drawable.universal_ic_push_notifications
            }
            PopupType.RATE_APP -> {
                R.drawable.universal_ic_rate_app
            }
            PopupType.DIAMONDS_INFO,
            PopupType.DIAMONDS_INFO_STREAMS,
            PopupType.DIAMONDS_REQUEST_SENT -> {
                R.drawable.universal_ic_diamond_big
            }
            PopupType.NETWORK_CONNECTION_LOST,
            PopupType.NETWORK_SSL_ERROR -> {
                R.drawable.universal_ic_no_connection
            }
            PopupType.REGISTRATION_BLOCKED -> {
                R.drawable.ic_info
            }
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                null
            }
        }

    /**
     * Not nullable, so every type must map to some main text; DIAMONDS_INFO and
     * DIAMONDS_INFO_STREAMS share the same description and differ elsewhere only in button text
     * and background.
     */
    override val descriptionRes: Int
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS -> {
                R.string.popup_description_geo_permissions
            }
            PopupType.MEDIA_PERMISSIONS -> {
                R.string.popup_description_media_permissions
            }
            PopupType.PUSH_NOTIFICATIONS -> {
                R.string.popup_description_push_notifications
            }
            PopupType.RATE_APP -> {
                R.string.popup_description_rate_app
            }
            PopupType.DIAMONDS_INFO,
            PopupType.DIAMONDS_INFO_STREAMS -> {
                R.string.diamonds_info_description_2
            }
            PopupType.DIAMONDS_REQUEST_SENT -> {
                R.string.diamonds_request_sent_description
            }
            PopupType.NETWORK_CONNECTION_LOST -> {
                R.string.network_error_text
            }
            PopupType.NETWORK_SSL_ERROR -> {
                R.string.ssl_error_message
            }
            PopupType.REGISTRATION_BLOCKED -> {
                R.string.registration_blocked_because_you_try_registrate_before_eighteen_years_a_lot
            }
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                R.string.settings_deactivation_successful_text
            }
        }

    /**
     * Only LOCATION_PERMISSIONS has secondary text; the else branch also gives null to any
     * PopupType added later, without a compile error.
     */
    override val secondaryDescriptionRes: Int?
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS -> {
                R.string.popup_secondary_description_geo_permissions
            }
            else -> {
                null
            }
        }

    /**
     * The diamond types split here: DIAMONDS_INFO and DIAMONDS_REQUEST_SENT get diamonds_ok_btn,
     * while DIAMONDS_INFO_STREAMS gets diamonds_send_btn.
     */
    override val mainButtonTextRes: Int
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS,
            PopupType.MEDIA_PERMISSIONS,
            PopupType.PUSH_NOTIFICATIONS -> {
                R.string.button_enable
            }
            PopupType.RATE_APP -> {
                R.string.button_good
            }
            PopupType.DIAMONDS_INFO,
            PopupType.DIAMONDS_REQUEST_SENT -> {
                R.string.diamonds_ok_btn
            }
            PopupType.DIAMONDS_INFO_STREAMS -> {
                R.string.diamonds_send_btn
            }
            PopupType.NETWORK_CONNECTION_LOST,
            PopupType.NETWORK_SSL_ERROR -> {
                // Both network failures, lost connection and SSL error, offer the same refresh
                // label.
                R.string.network_connection_lost_refresh_button
            }
            PopupType.REGISTRATION_BLOCKED -> {
                R.string.button_agree
            }
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                R.string.settings_activate_subscription_button_text
            }
        }

    /**
     * Only DIAMONDS_INFO_STREAMS and SUBSCRIPTION_DEACTIVATED get the orange background; the else
     * branch makes every other type, including any added later, light blue.
     */
    override val mainButtonBgRes: Int
        get() = when (popupType) {
            PopupType.DIAMONDS_INFO_STREAMS,
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                R.drawable.universal_button_orange_rounded
            }
            else -> {
                R.drawable.universal_button_lightblue_rounded
            }
        }

    /**
     * A null here means the popup has only the main button; just the three permission types and
     * RATE_APP return a second label, and LOCATION_PERMISSIONS alone offers a remind-later label
     * instead of plain cancel.
     */
    override val cancelButtonTextRes: Int?
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS -> {
                R.string.button_remind_later
            }
            PopupType.MEDIA_PERMISSIONS,
            PopupType.PUSH_NOTIFICATIONS -> {
                R.string.button_cancel
            }
            PopupType.RATE_APP -> {
                R.string.button_not_good
            }
            PopupType.DIAMONDS_INFO,
            PopupType.DIAMONDS_INFO_STREAMS,
            PopupType.DIAMONDS_REQUEST_SENT,
            PopupType.NETWORK_CONNECTION_LOST,
            PopupType.NETWORK_SSL_ERROR,
            PopupType.REGISTRATION_BLOCKED,
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                null
            }
        }

    /**
     * Not nullable, so every type has a toolbar title even when popupTitleRes is null; all three
     * diamond types share diamonds_showcase_title.
     */
    override val toolbarTitleRes: Int
        get() = when (popupType) {
            PopupType.LOCATION_PERMISSIONS -> {
                R.string.popup_toolbar_title_geo_permissions
            }
            PopupType.MEDIA_PERMISSIONS -> {
                R.string.popup_toolbar_title_media_permissions
            }
            PopupType.PUSH_NOTIFICATIONS -> {
                R.string.popup_toolbar_title_push_notifications
            }
            PopupType.RATE_APP -> {
                R.string.popup_toolbar_title_rate_app
            }
            PopupType.DIAMONDS_INFO,
            PopupType.DIAMONDS_REQUEST_SENT,
            PopupType.DIAMONDS_INFO_STREAMS -> {
                R.string.diamonds_showcase_title
            }
            PopupType.NETWORK_CONNECTION_LOST,
            PopupType.NETWORK_SSL_ERROR -> {
                R.string.network_connection_lost_toolbar_title
            }
            PopupType.REGISTRATION_BLOCKED -> {
                R.string.oops
            }
            PopupType.SUBSCRIPTION_DEACTIVATED -> {
                R.string.settings_deactivation_successful
            }
        }

}
