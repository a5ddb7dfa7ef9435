/*
 * Holds string labels for five photo-upload A/B test groups.
 */
package ru.lorrevio.client.model.ab_tests

import kotlin.annotation.AnnotationRetention

class PhotoUploadTestGroup {
    /**
     * With SOURCE retention, the marker is kept only at compile time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TestGroup

    companion object {
        const val GROUP_A = "Group A"
        const val GROUP_B = "Group B"
        const val GROUP_C = "Group C"
        const val GROUP_D = "Group D"
        const val GROUP_E = "Group E"
    }
}
