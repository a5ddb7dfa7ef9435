package ru.lorrevio.client.v3.mvp.searchfilter.model

/**
 * Variant keys of the search form's "only with photo" field: ON when only profiles with photos
 * are searched, OFF otherwise.
 */
enum class OnlyWithPhotoValues(val value: String) {
    ON("on"),
    OFF("off")
}
