/*
 * Defines three group names and a source-retained StringDef so lint can check that annotated
 * Strings hold one of them.
 */
package ru.lorrevio.client.model.ab_tests

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class RegistrationPromoCodeTestGroup {
    companion object {
        const val GROUP_G1 = "G1"
        const val GROUP_G2 = "G2"
        const val GROUP_G3 = "G3"
    }

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(GROUP_G1, GROUP_G2, GROUP_G3)
    annotation class TestGroup
}
