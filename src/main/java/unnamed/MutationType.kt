package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL Mutation root type, and argument definitions of its fields.
 */
object MutationType {
  val type: ObjectType = MutationArguments.mutationType

  val hiddenCountriesIdsArgument: CompiledArgumentDefinition = MutationArguments.hiddenCountriesIds

  val visibleCountriesIdsArgument: CompiledArgumentDefinition = MutationArguments.visibleCountriesIds
}
