package ru.lorrevio.client.v3.ui.settings.model

/**
 * Why a setting cannot be turned on yet.
 */
enum class SettingDisableReason {
    NEED_PHOTO_UPLOAD,
    NEED_PHOTO_VERIFICATION
}
