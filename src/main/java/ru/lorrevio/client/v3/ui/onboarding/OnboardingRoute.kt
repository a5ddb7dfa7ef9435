/*
 * Names each onboarding and registration screen by the route string it is navigated under, and
 * finds a screen from that string. Routes are ordered by their declaration order, so moving a
 * constant changes what isBefore reports.
 */
package ru.lorrevio.client.v3.ui.onboarding

enum class OnboardingRoute(val route: String) {
    ONBOARDING("onboarding"),
    WELCOME_BACK("onboarding_welcome_back"),
    LOGIN("login"),
    PROMOCODE("promocode"),
    REG_GENDER("reg_gender"),
    REG_NAME("reg_name"),
    REG_BIRTHDAY("reg_birthday"),
    REG_PURPOSE("reg_purpose"),
    REG_EMAIL("reg_email"),
    VERIFICATION_SOURCE("verification_source");

    companion object {
        fun fromRoute(route: String?): OnboardingRoute? =
            values().find { it.route == route }
    }

    // True when this route comes at or before [other] in declaration order
    fun isBefore(other: OnboardingRoute?): Boolean {
        // A missing target counts as not reached, so null gives false.
        if (other == null) return false
        // Whichever of the two routes the scan meets first decides the result, for example
        // REG_NAME.isBefore(REG_EMAIL) is true.
        for (item in values()) {
            if (item == this) return true
            if (item == other) return false
        }
        return true
    }
}
