/*
 * Lists the known string values of an experiment setting and parses a raw string back into one of
 * these constants.
 */
package com.vk.auth.modal.base

enum class MultiAccountInQrExperimentType(private val value: String) {
    BUTTON("button"),
    DROP_DOWN_TOP("dropdown_top"),
    DROP_DOWN_BOTTOM("dropdown_bottom");

    companion object {

        /**
         * Returns null for null or unknown input; matching is exact, so "button" gives BUTTON but
         * "Button" gives null.
         */
        fun fromValue(value: String?): MultiAccountInQrExperimentType? {
            return entries.find { it.value == value }
        }
    }
}
