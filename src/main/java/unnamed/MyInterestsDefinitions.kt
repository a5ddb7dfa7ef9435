/*
 * Holds shared Apollo GraphQL definitions for the "limit" and "after" arguments and the
 * "MyInterests" object type, each built once in the companion object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

internal class MyInterestsDefinitions {
    companion object {
        val limitArgument = CompiledArgumentDefinition.Builder(name = "limit").build()

        val afterArgument = CompiledArgumentDefinition.Builder(name = "after").build()

        val myInterestsType = ObjectType.Builder(name = "MyInterests").build()
    }
}
