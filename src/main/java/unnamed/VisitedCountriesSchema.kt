/*
 * Holds Apollo schema definitions for the visited countries object type and its limit and after
 * arguments. Each is built once in the companion and exposed through a getter property that
 * returns that same instance.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class VisitedCountriesSchema {

    companion object {

        private val VISITED_COUNTRIES_TYPE = ObjectType.Builder("PublicTravelAtlasVisitedCountries")
            .build()

        val visitedCountriesType: ObjectType
            get () = VISITED_COUNTRIES_TYPE

        private val LIMIT_ARGUMENT = CompiledArgumentDefinition.Builder("limit").build()

        val limitArgument: CompiledArgumentDefinition
            get () = LIMIT_ARGUMENT

        private val AFTER_ARGUMENT = CompiledArgumentDefinition.Builder("after").build()

        val afterArgument: CompiledArgumentDefinition
            get () = AFTER_ARGUMENT

    }

}
