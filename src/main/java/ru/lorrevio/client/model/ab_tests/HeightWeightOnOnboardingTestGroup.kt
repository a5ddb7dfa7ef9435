/*
 * Holds the group names of an A/B test as JVM static fields and reports, ignoring case, whether a
 * group is C.
 */
package ru.lorrevio.client.model.ab_tests

import java.util.Locale

class HeightWeightOnOnboardingTestGroup {
    companion object {
        @JvmField
        val GROUP_A = "A"
        @JvmField
        val GROUP_B = "B"
        @JvmField
        val GROUP_C = "C" // Hides height and weight on onboarding

        fun shouldHideHeightAndWeightOnOnboarding(groupName: String): Boolean {
            return groupName.uppercase(Locale.getDefault()) == GROUP_C
        }
    }
}
