package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL Query root type.
 */
object QueryRootType {
  val type: ObjectType = ApolloDefinitions.queryType
}
