/*
 * Holds, as compile-time string constants in a companion object, the identifiers of A/B tests,
 * with NONE as a separate value.
 */
package ru.lorrevio.client.model.ab_tests

class AbTestId {

    companion object {

        const val NONE: String = "None"
        const val NO_HEIGHT_WEIGHT_ONBOARDING: String = "RemoveHeightAndAgeFromOnboarding"
        const val GEO_REQUESTING: String = "bestOptionForRequestingLocation"
        const val HITS_HIDDEN_DATA: String = "hitsHiddenData"
        const val ADVERTISE_HIDE: String = "hideAdvBlocks"

    }

}
