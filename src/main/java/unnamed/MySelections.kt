/*
 * Builds a nested GraphQL selection tree once and returns it: a non-null "my" field selects a
 * non-null "travelAtlas" field. That field selects "__typename" plus a fragment that applies the
 * visited-countries selections when the type is MyTravelAtlas.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object MySelections {
    /**
     * Declared before the lists that use it, because an object's property initializers run top to
     * bottom and a later list would still be null here.
     */
    private val ATLAS_SELECTIONS = listOf(CompiledField.Builder(name = "__typename", type = StringScalarTypes.stringType.notNull()).build(),CompiledFragment.Builder(typeCondition = "MyTravelAtlas", possibleTypes = listOf("MyTravelAtlas")).selections(VisitedCountriesSelections.rootSelections).build())

    private val TRAVEL_ATLAS_SELECTIONS = listOf(CompiledField.Builder(name = "travelAtlas", type = TravelAtlasObjectType.getTravelAtlasType().notNull()).selections(ATLAS_SELECTIONS).build())

    private val MY_SELECTIONS = listOf(CompiledField.Builder(name = "my", type = MyObjectTypes.type.notNull()).selections(TRAVEL_ATLAS_SELECTIONS).build())

    fun getSelections(): List<CompiledSelection>  =
       MY_SELECTIONS


}
