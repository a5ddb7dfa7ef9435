/*
 * Apollo mutation with no variables that marks the hit-list onboarding as passed and reads back
 * the returned mutationId. The companion holds its id, document text and name. The data adapter
 * parses the response into Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MarkHitListTutorialPassedMutation : Mutation<MarkHitListTutorialPassedMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The operation declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = MarkHitListTutorialPassedDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationArguments.mutationType).selections(OnboardingSelections.onboardingSelections).build()

    /**
     * All instances are equal and share one hash code, because the mutation holds no state.
     */
    override fun equals(other: Any?): Boolean = other != null && other is MarkHitListTutorialPassedMutation

    override fun hashCode(): Int = MarkHitListTutorialPassedMutation::class.hashCode()

    data class HitlistmarkOnboardingPassed(
        val mutationId: String
    )

    data class Data(
        val hitlistmarkOnboardingPassed: HitlistmarkOnboardingPassed
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "14b711ee82253c01ac9bad5777e15d2a3c8f3b132f58887b7c8a13654c28ff8d"
        /**
         * This is the document text sent to the server, and its selection of
         * hitlistmarkOnboardingPassed and mutationId must match Data and its adapter.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation MarkHitListTutorialPassed { hitlistmarkOnboardingPassed { mutationId } }"
        const val OPERATION_NAME: String = "MarkHitListTutorialPassed"
    }
}
