package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL Query root type.
 */
object QueryType {
  val type: ObjectType = ApolloDefinitions.queryType
}
