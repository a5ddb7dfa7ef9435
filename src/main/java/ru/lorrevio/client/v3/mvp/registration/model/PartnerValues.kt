/*
 * Gives each partner choice two string forms, but matches back only by the first.
 */
package ru.lorrevio.client.v3.mvp.registration.model

enum class PartnerValues(val rawValue: String, val alternativeRawValue: String) {
    WITH_MEN(rawValue = "M", alternativeRawValue = "M"),
    WITH_WOMEN(rawValue = "F", alternativeRawValue = "F"),
    /**
     * This is the only entry whose two forms differ, "M,F" against "N", and fromRawValue does not
     * recognise "N".
     */
    WITH_OTHER(rawValue = "M,F", alternativeRawValue = "N");

    companion object {
        fun fromRawValue(rawValue: String?): PartnerValues? = values().find { it.rawValue == rawValue }
    }
}
