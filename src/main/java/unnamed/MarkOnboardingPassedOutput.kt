/*
 * Exposes the Apollo ObjectType named markOnboardingPassedOutput, built once as a companion
 * constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MarkOnboardingPassedOutput {
    companion object {
        val type = ObjectType.Builder("markOnboardingPassedOutput").build()
    }
}
