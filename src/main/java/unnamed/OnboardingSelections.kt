/*
 * Describes the compiled selection set of the onboarding mutation: the non-null
 * hitlistmarkOnboardingPassed field with a nested non-null mutationId string.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object OnboardingSelections {

    val mutationIdSelections: List<CompiledSelection> = ListFactory.of(
            CompiledField.Builder("mutationId", StringScalarTypes.stringType.notNull())

                    .build()
    )

    /**
     * Must stay below mutationIdSelections, because object properties initialize in declaration
     * order and this list reads that one.
     */
    val onboardingSelections: List<CompiledSelection> = ListFactory.of(
            CompiledField.Builder("hitlistmarkOnboardingPassed", MarkOnboardingPassedOutput.type.notNull())

                    .selections(mutationIdSelections)
                    .build()
    )
}
