/*
 * Pairs each partner-gender choice with two raw codes; only WITH_OTHER's codes differ.
 */
package ru.lorrevio.client.v3.ui.onboarding

enum class PartnerValues(val rawValue: String, val alternativeRawValue: String) {
    WITH_MEN("M", "M"),
    WITH_WOMEN("F", "F"),
    WITH_OTHER("M,F", "N");

    companion object
}
