package ru.lorrevio.client.core_module.sharing

/**
 * What a shared link points at. SharingContent keeps it in a Parcel by its name; the API gets
 * typeName (lower case, as SharingMethod's methodString).
 */
enum class SharingContentType(val typeName: String) {
    PROFILE_PHOTO("profile_photo"),
    PROFILE("profile"),
    THIS_IS_ME("this_is_me")
}
