/*
 * Holds four group names as JVM static fields; shouldUseHitsHiddenData uppercases the name and
 * returns true only for C or D.
 */
package ru.lorrevio.client.model.ab_tests

import java.util.Locale

class HitsHiddenDataTestGroup {
    companion object {
        @JvmField
        val GROUP_A = "A"

        @JvmField
        val GROUP_B = "B"

        @JvmField
        val GROUP_C = "C"

        @JvmField
        val GROUP_D = "D"

        fun shouldUseHitsHiddenData(groupName: String): Boolean {
            return groupName.uppercase(Locale.getDefault()) == GROUP_C || groupName.uppercase(Locale.getDefault()) == GROUP_D
        }
    }
}
