/*
 * Defines three group label constants and a TestGroup annotation kept only in source, not at
 * runtime.
 */
package ru.lorrevio.client.model.ab_tests

class FeaturedPhotosTestGroup {

    companion object {

        const val GROUP_A = "A"
        const val GROUP_B = "B"
        const val NONE = "None"
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class TestGroup
}
