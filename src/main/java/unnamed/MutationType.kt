package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL Mutation root type.
 */
object MutationType {
  val type: ObjectType = MutationArguments.mutationType
}
