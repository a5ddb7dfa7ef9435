/*
 * Defines a GraphQL mutation in the Apollo client that saves encounter filters: location, a
 * coordinates flag, an age range, a gender and optional height bounds. The server replies with a
 * mutationId. Variables are written by FilterInputAdapter, and the response is read by
 * SaveEncountersFiltersDataAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class SaveEncountersFiltersMutation(
  public val location: String,
  public val coordinates: Boolean,
  public val ageFrom: Int,
  public val ageTo: Int,
  public val gender: String,
  public val heightFrom: Optional<Int>,
  public val heightTo: Optional<Int>,
) : Mutation<SaveEncountersFiltersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // heightFrom and heightTo are Optional, so an absent value can be told apart from a present
    // one when the variables are written.
    FilterInputAdapter.writeFilterFields(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SaveEncountersFiltersDataAdapter.obj()

  /**
   * Describes the root of the response as a field named "data" of the mutation type, carrying the
   * selections from RatingUpdateSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = MutationArguments.mutationType
        ).selections(RatingUpdateSelections.ratingUpdateSelections).build()

  public data class Data(
    val ratingUpdatePreferences: RatingUpdatePreferences,
  ) : Mutation.Data

  /**
   * Holds mutationId, the only field the document selects.
   */
  public data class RatingUpdatePreferences(
    val mutationId: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6912edad37f93a97e27109de7d2715ee605362374ce9465390920c80b64358bd"

    /**
     * The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign, and
     * heightFrom and heightTo are the only nullable variables, matching the Optional properties.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation SaveEncountersFilters(${'$'}location: String!, ${'$'}coordinates: Boolean!, ${'$'}ageFrom: Int!, ${'$'}ageTo: Int!, ${'$'}gender: String!, ${'$'}heightFrom: Int, ${'$'}heightTo: Int) { ratingUpdatePreferences(location: ${'$'}location, coordinates: ${'$'}coordinates, ageFrom: ${'$'}ageFrom, ageTo: ${'$'}ageTo, gender: ${'$'}gender, heightFrom: ${'$'}heightFrom, heightTo: ${'$'}heightTo) { mutationId } }"

    public const val OPERATION_NAME: String = "SaveEncountersFilters"
  }
}
