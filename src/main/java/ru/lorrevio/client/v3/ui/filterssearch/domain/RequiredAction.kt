package ru.lorrevio.client.v3.ui.filterssearch.domain

/**
 * What the user must do before a filter or field becomes available. Stored by constant name
 * (AccessRequirement parcels it with name/valueOf).
 */
enum class RequiredAction {
    ACTIVATE_VIP,
    REGISTER_OR_LOGIN,
    FILL_DATING_FIELD_OR_ACTIVATE_VIP,
    VERIFY_PHOTO_OR_ACTIVATE_VIP
}
