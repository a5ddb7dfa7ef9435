package ru.lorrevio.client.v3.ui.permission

/**
 * What a device permission is asked for.
 */
enum class PermissionServiceType {
    ANYONE,
    PHOTO_UPLOAD,
    PHOTO_VERIFICATION
}
