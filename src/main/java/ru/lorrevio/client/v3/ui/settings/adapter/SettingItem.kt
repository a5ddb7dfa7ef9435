/*
 * Defines the settings row model and builds a default list of eighteen items, one per category.
 * Each item pairs a string resource for its name with optional active and inactive drawables and a
 * starting state. The thirteen ACTIVE items all carry an active icon, and all but EMAIL and
 * PASSWORD also carry an inactive one. The five INACTIVE items fill only the inactive slot.
 * Because state is a var, callers can flip an item in place without rebuilding the list.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import androidx.annotation.DrawableRes

import ru.lorrevio.client.R
import ru.lorrevio.client.core.settings.SettingCategory

/**
 * state is the only mutable field, and as a constructor property it takes part in equals, hashCode
 * and copy. Two items with equal category, name and icons therefore stop being equal once one
 * state changes, and an item used as a hash key changes hash when its state is set. name holds a
 * string resource id, not text, so it must be resolved through a Context before display. Either
 * icon may be null: EMAIL has an active icon but a null inactive one.
 */
data class SettingItem(
    val category: SettingCategory,
    val name: Int,
    @DrawableRes val iconResActive: Int?,
    @DrawableRes val iconResInActive: Int?,
    var state: SettingItemState
)

/**
 * Builds a new list on every call, so changing an item's state does not touch other callers'
 * lists. Items up to HIDE_VISITS start ACTIVE with an active icon. PERSONAL_DATA through LOG_OUT start
 * INACTIVE with a null active icon and a *_active drawable in the inactive slot.
 */
fun convert(): ArrayList<SettingItem> = arrayListOf(
    SettingItem(
        SettingCategory.VERIFICATION,
        R.string.setting_verification,
        R.drawable.ic_verification_active,
        R.drawable.ic_verification_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.NOTIFICATIONS,
        R.string.app_menu_notifications,
        R.drawable.ic_notifications_active,
        R.drawable.ic_notifications_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.EMAIL,
        R.string.setting_email,
        R.drawable.ic_email_active,
        null,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.PASSWORD,
        R.string.signin_password_hint,
        R.drawable.ic_password_active,
        null,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.BIOMETRIC,
        R.string.setting_finger_print,
        R.drawable.ic_face_id_active,
        R.drawable.ic_face_id_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.MAIN_PHOTO,
        R.string.setting_main_photo,
        R.drawable.ic_main_photo_active,
        R.drawable.ic_main_photo_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.MESSAGE_FILTER,
        R.string.setting_message_filter,
        R.drawable.ic_message_filter_active,
        R.drawable.ic_message_filter_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.HIDE_PHOTO,
        R.string.setting_hide_photo,
        R.drawable.ic_incognito_active,
        R.drawable.ic_incognito_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.HIDE_IN_SEARCH,
        R.string.setting_hide_in_search,
        R.drawable.ic_off_search_active,
        R.drawable.ic_off_search_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.HIDE_FROM_FRIENDS,
        R.string.setting_hide_from_friends,
        R.drawable.ic_hide_friends_active,
        R.drawable.ic_hide_friends_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.HIDE_AGE,
        R.string.setting_hide_age,
        R.drawable.ic_hide_age_active,
        R.drawable.ic_hide_age_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.HIDE_ONLINE,
        R.string.setting_hide_online,
        R.drawable.ic_online_status_active,
        R.drawable.ic_online_status_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.HIDE_VISITS,
        R.string.setting_hide_visits,
        R.drawable.ic_views_active,
        R.drawable.ic_views_inactive,
        SettingItemState.ACTIVE
    ),
    SettingItem(
        SettingCategory.PERSONAL_DATA,
        R.string.setting_personal,
        null,
        R.drawable.ic_personal_info_active,
        SettingItemState.INACTIVE
    ),
    SettingItem(
        SettingCategory.AGREEMENT,
        R.string.setting_agreement,
        null,
        R.drawable.ic_agreement_active,
        SettingItemState.INACTIVE
    ),
    SettingItem(
        SettingCategory.PRIVACY,
        R.string.setting_confidential,
        null,
        R.drawable.ic_confidentiality_active,
        SettingItemState.INACTIVE
    ),
    SettingItem(
        SettingCategory.ABOUT,
        R.string.setting_about_company,
        null,
        R.drawable.ic_company_active,
        SettingItemState.INACTIVE
    ),
    SettingItem(
        SettingCategory.LOG_OUT,
        R.string.settings_signout,
        null,
        R.drawable.ic_exit_active,
        SettingItemState.INACTIVE
    )
)
