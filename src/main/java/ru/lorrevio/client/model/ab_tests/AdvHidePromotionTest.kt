/*
 * Maps a group name, uppercased with the default locale, to two feature flags: the hide action is
 * on for groups A to D, the notice only for A and D.
 */
package ru.lorrevio.client.model.ab_tests

import java.util.Locale

class AdvHidePromotionTest {
    companion object Groups {
        const val A = "A"
        const val B = "B"
        const val C = "C"
        const val D = "D"
        const val E = "E"

        fun shouldShowHideAction(groupName: String): Boolean {
            // For example "b" becomes "B" and gives true, while "E" or any other name gives false.
            return when (groupName.uppercase(Locale.getDefault())) {
                A -> true
                B -> true
                C -> true
                D -> true
                else -> false
            }
        }

        fun openNoticeBeforeShowcase(groupName: String): Boolean {
            return when (groupName.uppercase(Locale.getDefault())) {
                A -> true
                D -> true
                else -> false
            }
        }

    }

}
