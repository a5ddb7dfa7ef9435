package ru.lorrevio.client.core_module.sharing

/**
 * What a shared link points at. SharingContent keeps it in a Parcel by its name.
 */
enum class SharingContentType {
    PROFILE_PHOTO,
    PROFILE,
    THIS_IS_ME
}
