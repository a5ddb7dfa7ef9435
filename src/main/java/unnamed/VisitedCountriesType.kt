package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The GraphQL object type MyVisitedCountries and the arguments of its visitedCountries page.
 */
object VisitedCountriesType {
    val type: ObjectType = ObjectType.Builder("MyVisitedCountries").build()

    val cursorArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val limitArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
}
