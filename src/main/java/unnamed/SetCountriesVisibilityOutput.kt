/*
 * Describes a GraphQL mutation that sends two lists of country ids, one to make visible and one to
 * hide, and reads back a mutationId. serializeVariables hands both lists to CountriesIdsAdapter.
 * adapter parses the response into Data, and rootField builds the selection from
 * VisitedCountriesVisibilitySelections. Equality and hashing depend only on the two id lists, so
 * two instances with the same lists compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SetCountriesVisibilityOutput(
  public val visibleCountriesIds: List<Int>,
  public val hiddenCountriesIds: List<Int>,
) : Mutation<SetCountriesVisibilityOutput.Data> {
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationArguments.Companion.mutationType
  ).selections(VisitedCountriesVisibilitySelections.selections).build()

  /**
   * obj wraps the data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SetCountriesVisibilityDataAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Passing this lets the adapter read both id lists, and withDefaultValues is forwarded
    // unchanged.
    CountriesIdsAdapter.toJson(writer, customScalarAdapters, this, withDefaultValues)
  }

  /**
   * The operation id is returned as a fixed string rather than computed from the document at run
   * time.
   */
  public override fun id(): String =
      "30226c52239d6cba4d4952133203cf079993ceddd3344c6b4d1e9bf92aa42b0e"

  public override fun name(): String = "SetCountriesVisibilityOutput"

  public override fun document(): String = SetCountriesVisibilityOutput.Companion.operationDocument

  public override fun toString(): String =
      "SetCountriesVisibilityOutputMutation(visibleCountriesIds=${this.visibleCountriesIds}, hiddenCountriesIds=${this.hiddenCountriesIds})"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetCountriesVisibilityOutput) return false
    if (this.visibleCountriesIds != other.visibleCountriesIds) return false
    if (this.hiddenCountriesIds != other.hiddenCountriesIds) return false
    return true
  }

  /**
   * Combines the hashes as visible times 31 plus hidden. For example, list hashes 1 and 2 give 33,
   * while swapping them gives 63.
   */
  public override fun hashCode(): Int {
    var result = this.visibleCountriesIds.hashCode()
    result = 31 * result + this.hiddenCountriesIds.hashCode()
    return result
  }

  public companion object {
    /**
     * The document declares both variables as non-null lists of non-null Int, so neither list may
     * be null or hold null. The getter returns the same text on each call.
     */
    public val operationDocument: String
      get() =
        "mutation SetCountriesVisibilityOutput(\$visibleCountriesIds: [Int!]!, \$hiddenCountriesIds: [Int!]!) { visitedCountriesSetCountriesVisibility(visibleCountriesIds: \$visibleCountriesIds, hiddenCountriesIds: \$hiddenCountriesIds) { mutationId } }"
  }

  public class VisitedCountriesSetCountriesVisibility(
    public val mutationId: String,
  ) {
    public override fun toString(): String =
        "VisitedCountriesSetCountriesVisibility(mutationId=${this.mutationId})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VisitedCountriesSetCountriesVisibility) return false
      if (this.mutationId != other.mutationId) return false
      return true
    }

    public override fun hashCode(): Int = this.mutationId.hashCode()
  }

  /**
   * Holds the mutation's single result field, and its equals and hashCode defer to that field.
   */
  public class Data(
    public val visitedCountriesSetCountriesVisibility: VisitedCountriesSetCountriesVisibility,
  ) : Mutation.Data {
    public override fun toString(): String =
        "Data(visitedCountriesSetCountriesVisibility=${this.visitedCountriesSetCountriesVisibility})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.visitedCountriesSetCountriesVisibility !=
          other.visitedCountriesSetCountriesVisibility) return false
      return true
    }

    public override fun hashCode(): Int = this.visitedCountriesSetCountriesVisibility.hashCode()
  }
}
