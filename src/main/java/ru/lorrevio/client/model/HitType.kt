package ru.lorrevio.client.model

/**
 * The kind of a visit or event hit; convertFrom reads the name sent by the API and gives OTHER for
 * anything it does not know.
 */
enum class HitType {
    PHOTO_LIKE,
    FEATURED_PHOTO_LIKE,
    FAVORITES,
    OTHER;

    companion object {
        @JvmStatic
        fun convertFrom(value: String?): HitType = entries.firstOrNull { it.name == value } ?: OTHER
    }
}
