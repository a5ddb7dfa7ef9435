/*
 * Holds shared Apollo schema definitions, each built once: the Query object type and the compiled
 * arguments userId and hitType.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object ApolloDefinitions {
    val queryType = ObjectType.Builder(name = "Query").build()
    val userIdArgument = CompiledArgumentDefinition.Builder("userId").build()
    val hitTypeArgument = CompiledArgumentDefinition.Builder("hitType").build()
}
