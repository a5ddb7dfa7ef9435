package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type of the search "filters" field, with the two arguments of its "set"
 * field as GetSearchFilters writes them: set(allowAdvancedFields: true, allowVipFields: true).
 * The callers do not name the schema type; the name only labels the compiled selections.
 */
object SetArgumentsType {
  val type: ObjectType = ObjectType.Builder("SearchFilters").build()

  val firstSetFlagArgument: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder("allowAdvancedFields").build()

  val secondSetFlagArgument: CompiledArgumentDefinition =
      CompiledArgumentDefinition.Builder("allowVipFields").build()
}
